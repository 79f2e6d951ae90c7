/*
 * Obtains the audio Cache from CoreAudioModule and rejects a null result.
 */
package com.velrotor.reader.base.di;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.velrotor.reader.base.AppResources;

import dagger.internal.Preconditions;

public final class CoreAudioModule_ProvideAudioCacheFactory {
  public static Cache provideAudioCache(CoreAudioModule instance, AppResources appResources, DatabaseProvider databaseProvider) {
    // Each call constructs a new SimpleCache; a second live one on the same folder makes ExoPlayer
    // throw IllegalStateException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioCache(appResources, databaseProvider));
  }
}
