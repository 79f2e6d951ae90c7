/*
 * Supplies a String key by calling provideKey, which takes the value from KeyModule.provide and
 * rejects null through checkNotNullFromProvides.
 */
package com.velrotor.reader.audio.universe.queue;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AudioQueueViewModel_HiltModules.KeyModule.provide());
  }
}
