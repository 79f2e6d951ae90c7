/*
 * Static setter that assigns an audio player manager to a PodcastModule's late-initialised field
 * after the module is constructed.
 */
package com.velrotor.reader.audio.universe.module;

import com.velrotor.reader.base.audio.utils.AudioPlayerManager;

public final class PodcastModule_MembersInjector {
  public static void injectAudioPlayerManager(PodcastModule instance, AudioPlayerManager audioPlayerManager) {
    instance.audioPlayerManager = audioPlayerManager;
  }
}
