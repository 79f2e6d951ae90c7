/*
 * Obtains the ContentApi service from CoreNetworkModule using the given Retrofit.Builder.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.network.api.ContentApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvideContentApiFactory {
  public static ContentApi provideContentApi(CoreNetworkModule instance, Retrofit.Builder builder, AppResources appResources) {
    // Each call builds a new Retrofit and service proxy; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentApi(builder, appResources));
  }
}
