/*
 * Builds the ExoPlayer objects for playing and downloading audio, each once per application
 * component. One StandaloneDatabaseProvider backs both the SimpleCache index and the
 * DownloadManager's download index. The DownloadManager stores fetched bytes in that same Cache,
 * so users of the Cache binding, such as CoreEntryPoint.cache(), see downloaded audio. Hilt
 * creates each object on first request, after its dependencies.
 */
package com.velrotor.reader.base.di

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.preferences.UserPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Singleton

/**
 * The ExoPlayer pieces of the audio player and its downloads.
 */
@Module
@InstallIn(SingletonComponent::class)
class CoreAudioModule {

    @Provides
    @Singleton
    fun provideAudioDatabaseProvider(@ApplicationContext context: Context): DatabaseProvider =
        StandaloneDatabaseProvider(context)

    /**
     * The downloaded audio, kept until removed, in the files dir "audio".
     */
    @Provides
    @Singleton
    fun provideAudioCache(appResources: AppResources, databaseProvider: DatabaseProvider): Cache =
        SimpleCache(File(appResources.context.filesDir, "audio"), NoOpCacheEvictor(), databaseProvider)

    @Provides
    @Singleton
    fun getAudioHttpClient(okHttpClient: OkHttpClient, userPreferences: UserPreferences): OkHttpClient = okHttpClient

    /**
     * DefaultDataSource picks its source by URI scheme (local file, asset, content or network),
     * and network URIs are read through DefaultHttpDataSource.
     */
    @Provides
    @Singleton
    fun provideDefaultDataSourceFactory(@ApplicationContext context: Context, audioHttpClient: OkHttpClient): DefaultDataSource.Factory =
        DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory())

    /**
     * The manager keeps its download index in the shared database and writes into the shared
     * Cache. The fixed pool's two threads cap how many download tasks run at the same time.
     */
    @Provides
    @Singleton
    fun provideAudioDownloadManager(
        @ApplicationContext context: Context,
        databaseProvider: DatabaseProvider,
        cache: Cache,
        dataSourceFactory: DataSource.Factory
    ): DownloadManager =
        DownloadManager(context, databaseProvider, cache, dataSourceFactory, Executors.newFixedThreadPool(2))
}
