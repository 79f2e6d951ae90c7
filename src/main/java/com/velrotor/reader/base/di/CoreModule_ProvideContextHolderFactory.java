/*
 * Obtains a ContextHolder from CoreModule for the given context.
 */
package com.velrotor.reader.base.di;

import android.content.Context;

import com.velrotor.reader.base.ContextHolder;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideContextHolderFactory {
  public static ContextHolder provideContextHolder(CoreModule instance, Context context) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContextHolder(context));
  }
}
