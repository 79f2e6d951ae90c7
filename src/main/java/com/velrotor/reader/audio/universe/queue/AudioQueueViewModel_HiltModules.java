/*
 * Key module whose provide returns AudioQueueViewModel's fully qualified name; both constructors
 * are private.
 */
package com.velrotor.reader.audio.universe.queue;

public final class AudioQueueViewModel_HiltModules {
  private AudioQueueViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.velrotor.reader.audio.universe.queue.AudioQueueViewModel";
    }
  }
}
