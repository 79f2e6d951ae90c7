package com.velrotor.reader.audio.universe;

import dagger.internal.Preconditions;

import providers.ValueProvider;

/**
 * Supplies the view-model key for AudioUniverseViewModel, failing fast if the module's provide
 * method returns null.
 */
public final class AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AudioUniverseViewModel_HiltModules.KeyModule.provide());
  }
}
