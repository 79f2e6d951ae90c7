/*
 * Obtains VolatileResources from CoreModule for the given context.
 */
package com.velrotor.reader.base.di;

import android.content.Context;

import com.velrotor.reader.base.utils.VolatileResources;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideVolatileResourcesFactory {
  public static VolatileResources provideVolatileResources(CoreModule instance, Context context) {
    // Each call creates a new VolatileResources; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVolatileResources(context));
  }
}
