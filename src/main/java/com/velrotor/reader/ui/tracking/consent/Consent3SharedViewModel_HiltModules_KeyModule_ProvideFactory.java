/*
 * Offers the Consent3SharedViewModel key both through Factory.get and statically. Both paths go
 * through provideKey, which throws if provide ever returns null.
 */
package com.velrotor.reader.ui.tracking.consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Consent3SharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(Consent3SharedViewModel_HiltModules.KeyModule.provide());
  }
}
