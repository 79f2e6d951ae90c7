/*
 * Injector interface that the fragment component implements for AudioUniverseFragment.
 */
package com.velrotor.reader.audio.universe;

public interface AudioUniverseFragment_GeneratedInjector {
  void injectAudioUniverseFragment(AudioUniverseFragment audioUniverseFragment);
}
