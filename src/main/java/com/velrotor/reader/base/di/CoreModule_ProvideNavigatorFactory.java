/*
 * Obtains a Navigator from CoreModule for the given context.
 */
package com.velrotor.reader.base.di;

import android.content.Context;

import com.velrotor.reader.base.navigator.Navigator;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideNavigatorFactory {
  public static Navigator provideNavigator(CoreModule instance, Context context) {
    // Each call creates a new Navigator; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(context));
  }
}
