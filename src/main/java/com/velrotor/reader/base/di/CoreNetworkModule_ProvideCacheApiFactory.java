/*
 * Obtains the CacheApi service from CoreNetworkModule using the given Retrofit.Builder.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.network.api.CacheApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvideCacheApiFactory {
  public static CacheApi provideCacheApi(CoreNetworkModule instance, Retrofit.Builder builder, AppResources appResources) {
    // Each call builds a new Retrofit and service proxy; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheApi(builder, appResources));
  }
}
