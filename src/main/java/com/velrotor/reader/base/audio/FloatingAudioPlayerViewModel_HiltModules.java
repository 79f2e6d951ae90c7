/*
 * Supplies the fully qualified class name of FloatingAudioPlayerViewModel as the key under which
 * the graph knows this view model.
 */
package com.velrotor.reader.base.audio;

public final class FloatingAudioPlayerViewModel_HiltModules {
  private FloatingAudioPlayerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel";
    }
  }
}
