/*
 * Obtains a Moshi.Builder from CoreModule; each call yields a new, empty builder, and a null
 * result throws NullPointerException.
 */
package com.velrotor.reader.base.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideMoshiBuilderFactory {
  public static Moshi.Builder provideMoshiBuilder(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiBuilder());
  }
}
