/*
 * Returns the AudioPlayerUIViewModel key string; checkNotNullFromProvides throws a
 * NullPointerException if the provide method ever returns null.
 */
package com.velrotor.reader.base.audio.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioPlayerUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AudioPlayerUIViewModel_HiltModules.KeyModule.provide());
  }
}
