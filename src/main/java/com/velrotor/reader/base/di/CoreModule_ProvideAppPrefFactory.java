/*
 * Obtains AppPrefs from CoreModule.provideAppPref; each call builds a new AppPrefs, and a null
 * result throws NullPointerException.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppPrefFactory {
  public static AppPrefs provideAppPref(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPref());
  }
}
