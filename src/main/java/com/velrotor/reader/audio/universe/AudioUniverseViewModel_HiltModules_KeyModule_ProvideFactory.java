/*
 * Supplies a String key: get forwards to provideKey, which returns the value from
 * KeyModule.provide and throws through checkNotNullFromProvides if that value is null.
 */
package com.velrotor.reader.audio.universe;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AudioUniverseViewModel_HiltModules.KeyModule.provide());
  }
}
