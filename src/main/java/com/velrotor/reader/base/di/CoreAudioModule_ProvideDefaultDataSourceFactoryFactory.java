/*
 * Obtains the data source factory from CoreAudioModule.provideDefaultDataSourceFactory for the
 * given context.
 */
package com.velrotor.reader.base.di;

import android.content.Context;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CoreAudioModule_ProvideDefaultDataSourceFactoryFactory {
  public static com.google.android.exoplayer2.upstream.DataSource.Factory provideDefaultDataSourceFactory(CoreAudioModule instance, Context context, OkHttpClient okHttpClient) {
    // The module returns a DefaultDataSource.Factory, which is widened here to DataSource.Factory;
    // a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDataSourceFactory(context, okHttpClient));
  }
}
