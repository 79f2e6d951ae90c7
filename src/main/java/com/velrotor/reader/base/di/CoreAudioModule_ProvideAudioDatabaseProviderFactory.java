/*
 * Obtains the ExoPlayer DatabaseProvider from a CoreAudioModule instance.
 */
package com.velrotor.reader.base.di;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.Preconditions;

public final class CoreAudioModule_ProvideAudioDatabaseProviderFactory {
  public static DatabaseProvider provideAudioDatabaseProvider(CoreAudioModule instance, Context context) {
    // Each call makes a new provider, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioDatabaseProvider(context));
  }
}
