/*
 * Obtains the base Retrofit.Builder from CoreNetworkModule, passing the client, resources, Moshi
 * builder and preferences through in order.
 */
package com.velrotor.reader.base.di;

import com.squareup.moshi.Moshi;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvideRetrofitBaseFactory {
  public static Retrofit.Builder provideRetrofitBase(CoreNetworkModule instance, OkHttpClient okHttpClient, AppResources appResources, Moshi.Builder builder, AppPrefs appPrefs) {
    // Each call rereads AppPrefs.backendUrl and makes a new builder; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBase(okHttpClient, appResources, builder, appPrefs));
  }
}
