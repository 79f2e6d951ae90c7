/*
 * Supplies the view model's key string from KeyModule, both through get() and statically, and
 * fails with an exception if the provided value is null.
 */
package com.velrotor.reader.base.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VLModuleContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(VLModuleContainerViewModel_HiltModules.KeyModule.provide());
  }
}
