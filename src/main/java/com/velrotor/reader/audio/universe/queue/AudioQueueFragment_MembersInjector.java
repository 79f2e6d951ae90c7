/*
 * Static setters, one per injected field, that assign the audio repository and the audio player
 * helper to an AudioQueueFragment, each overwriting any earlier value.
 */
package com.velrotor.reader.audio.universe.queue;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;

public final class AudioQueueFragment_MembersInjector {
  public static void injectMAudioRepository(AudioQueueFragment instance, AudioRepository mAudioRepository) {
    instance.mAudioRepository = mAudioRepository;
  }

  public static void injectMAudioHelper(AudioQueueFragment instance, AudioPlayerHelper mAudioHelper) {
    instance.mAudioHelper = mAudioHelper;
  }
}
