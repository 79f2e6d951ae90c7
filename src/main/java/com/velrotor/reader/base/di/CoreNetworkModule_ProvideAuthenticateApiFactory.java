/*
 * Obtains the AuthenticateApi service from CoreNetworkModule using the given Retrofit.Builder.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvideAuthenticateApiFactory {
  public static AuthenticateApi provideAuthenticateApi(CoreNetworkModule instance, Retrofit.Builder builder, AppResources appResources) {
    // Each call builds a new Retrofit from the builder; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateApi(builder, appResources));
  }
}
