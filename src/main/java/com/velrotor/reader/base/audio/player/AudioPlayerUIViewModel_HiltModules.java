/*
 * Supplies the fully qualified class name of AudioPlayerUIViewModel as the key under which the
 * graph knows this view model.
 */
package com.velrotor.reader.base.audio.player;

public final class AudioPlayerUIViewModel_HiltModules {
  private AudioPlayerUIViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel";
    }
  }
}
