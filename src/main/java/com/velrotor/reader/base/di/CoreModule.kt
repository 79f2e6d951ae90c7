/*
 * Supplies the app-wide core objects, each created once per application component: contexts,
 * resources, preferences, the Room database, storage, Moshi and navigation. UserPreferences and
 * DatabaseHelper come from their own getInstance() calls, so the graph hands out those objects.
 * AppPrefs is built from Application.getAppContext() rather than the injected context.
 */
package com.velrotor.reader.base.di

import android.content.Context
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.velrotor.reader.Application
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.VolatileResources
import com.velrotor.reader.base.utils.storage.Storage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CoreModule {

    @Provides
    @Singleton
    fun provideContextHolder(@ApplicationContext context: Context): ContextHolder = ContextHolder(context)

    /**
     * Hilt resolves provideVolatileResources first, so AppResources and every other user share one
     * VolatileResources.
     */
    @Provides
    @Singleton
    fun provideAppResources(@ApplicationContext context: Context, volatileResources: VolatileResources): AppResources =
        AppResources(context, volatileResources)

    @Provides
    @Singleton
    fun provideVolatileResources(@ApplicationContext context: Context): VolatileResources = VolatileResources(context)

    @Provides
    @Singleton
    fun provideUserPreferences(): UserPreferences = UserPreferences.getInstance()

    @Provides
    @Singleton
    fun provideDatabaseHelper(): DatabaseHelper = DatabaseHelper.getInstance()

    /**
     * Room opens velrotor.db lazily, on first access. Without allowMainThreadQueries, any query on
     * the main thread throws IllegalStateException.
     */
    @Provides
    @Singleton
    fun provideRoomDatabase(@ApplicationContext context: Context): VelrotorDatabase =
        Room.databaseBuilder(context, VelrotorDatabase::class.java, "velrotor.db").build()

    @Provides
    @Singleton
    fun provideAudioPreferences(@ApplicationContext context: Context): AudioPreferences = AudioPreferences(context)

    @Provides
    @Singleton
    fun provideStorage(): Storage = Storage()

    /**
     * This is one shared, mutable builder: adapters added to it reach every later build(), such as
     * the Moshi that CoreNetworkModule makes.
     */
    @Provides
    @Singleton
    fun provideMoshiBuilder(): Moshi.Builder = Moshi.Builder()

    @Provides
    @Singleton
    fun provideAppPref(): AppPrefs = AppPrefs(Application.getAppContext())

    @Provides
    @Singleton
    fun provideNavigator(@ApplicationContext context: Context): Navigator = Navigator(context)
}
