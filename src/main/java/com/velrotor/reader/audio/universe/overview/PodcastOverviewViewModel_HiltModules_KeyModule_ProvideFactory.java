/*
 * Provides a String key: get forwards to provideKey, which returns the result of KeyModule.provide
 * and throws through checkNotNullFromProvides when it is null.
 */
package com.velrotor.reader.audio.universe.overview;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PodcastOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(PodcastOverviewViewModel_HiltModules.KeyModule.provide());
  }
}
