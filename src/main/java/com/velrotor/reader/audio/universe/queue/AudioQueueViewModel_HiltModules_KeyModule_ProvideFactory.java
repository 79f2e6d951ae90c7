package com.velrotor.reader.audio.universe.queue;

import dagger.internal.Preconditions;

import providers.ValueProvider;

/**
 * Supplies the view-model key for AudioQueueViewModel, failing fast if the module's provide method
 * returns null.
 */
public final class AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AudioQueueViewModel_HiltModules.KeyModule.provide());
  }
}
