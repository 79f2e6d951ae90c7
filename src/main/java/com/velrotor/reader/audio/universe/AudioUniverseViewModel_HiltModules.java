/*
 * Key module whose provide returns AudioUniverseViewModel's fully qualified name; the private
 * constructors keep both classes from being created.
 */
package com.velrotor.reader.audio.universe;

public final class AudioUniverseViewModel_HiltModules {
  private AudioUniverseViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.velrotor.reader.audio.universe.AudioUniverseViewModel";
    }
  }
}
