/*
 * Injector interface that the fragment component implements for PodcastOverviewFragment.
 */
package com.velrotor.reader.audio.universe.overview;

public interface PodcastOverviewFragment_GeneratedInjector {
  void injectPodcastOverviewFragment(PodcastOverviewFragment podcastOverviewFragment);
}
