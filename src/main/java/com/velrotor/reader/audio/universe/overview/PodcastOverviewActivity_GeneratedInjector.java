/*
 * Injector interface that the activity component implements for PodcastOverviewActivity.
 */
package com.velrotor.reader.audio.universe.overview;

public interface PodcastOverviewActivity_GeneratedInjector {
  void injectPodcastOverviewActivity(PodcastOverviewActivity podcastOverviewActivity);
}
