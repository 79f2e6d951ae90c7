/*
 * Obtains the DownloadManager from CoreAudioModule and passes its four dependencies straight
 * through, in the module's parameter order.
 */
package com.velrotor.reader.base.di;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Preconditions;

public final class CoreAudioModule_ProvideAudioDownloadManagerFactory {
  public static DownloadManager provideAudioDownloadManager(CoreAudioModule instance, Context context, DatabaseProvider databaseProvider, Cache cache, com.google.android.exoplayer2.upstream.DataSource.Factory factory) {
    // Each call creates a new DownloadManager with its own two-thread pool; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioDownloadManager(context, databaseProvider, cache, factory));
  }
}
