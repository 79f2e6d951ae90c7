/*
 * Obtains an OkHttpClient from CoreNetworkModule; each call builds a new default client, and a
 * null result throws NullPointerException.
 */
package com.velrotor.reader.base.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CoreNetworkModule_ProvideOkHttpClientFactory {
  public static OkHttpClient provideOkHttpClient(CoreNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
