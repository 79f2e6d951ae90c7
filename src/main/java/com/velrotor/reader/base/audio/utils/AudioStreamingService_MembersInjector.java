/*
 * Static setters, one per @Inject property of AudioStreamingService, that assign the audio helper,
 * navigator and audio repository to its fields. The public lateinit properties expose those
 * backing fields to Java.
 */
package com.velrotor.reader.base.audio.utils;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.navigator.Navigator;

public final class AudioStreamingService_MembersInjector {
  public static void injectAudioHelper(AudioStreamingService instance, AudioPlayerHelper audioHelper) {
    instance.audioHelper = audioHelper;
  }

  public static void injectNavigator(AudioStreamingService instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAudioRepository(AudioStreamingService instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
