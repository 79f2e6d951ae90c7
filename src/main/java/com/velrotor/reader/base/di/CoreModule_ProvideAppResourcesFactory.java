/*
 * Obtains AppResources from CoreModule for the given context and VolatileResources.
 */
package com.velrotor.reader.base.di;

import android.content.Context;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.utils.VolatileResources;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppResourcesFactory {
  public static AppResources provideAppResources(CoreModule instance, Context context, VolatileResources volatileResources) {
    // Passes both arguments through unchanged; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppResources(context, volatileResources));
  }
}
