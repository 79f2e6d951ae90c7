/*
 * Supplies a String key: get delegates to provideKey, which takes the value from KeyModule.provide
 * and fails through checkNotNullFromProvides if that value is null.
 */
package com.velrotor.reader;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DynamicActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(DynamicActivityViewModel_HiltModules.KeyModule.provide());
  }
}
