/*
 * Creates a new PodcastModule on each call by passing the repository, preferences, resources,
 * navigator and click handler straight to its constructor in that order.
 */
package com.velrotor.reader.audio.universe.module;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.AudioPreferences;

public final class PodcastModule_Factory {
  public static PodcastModule newInstance(AudioRepository repository, AudioPreferences preferences, AppResources resources,
      Navigator navigator, PodcastModule.PodcastModuleClicks clicks) {
    return new PodcastModule(repository, preferences, resources, navigator, clicks);
  }
}
