/*
 * Supplies KeyModule.provide()'s String key as a Dagger Factory; checkNotNullFromProvides throws
 * if provide() returns null instead of passing it on.
 */
package com.velrotor.reader.login;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class StandardLoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(StandardLoginFragmentViewModel_HiltModules.KeyModule.provide());
  }
}
