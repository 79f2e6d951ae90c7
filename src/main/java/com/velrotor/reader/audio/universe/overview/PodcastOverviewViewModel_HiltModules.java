/*
 * Key module whose provide returns PodcastOverviewViewModel's fully qualified class name as its
 * string key; neither class can be instantiated.
 */
package com.velrotor.reader.audio.universe.overview;

public final class PodcastOverviewViewModel_HiltModules {
  private PodcastOverviewViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel";
    }
  }
}
