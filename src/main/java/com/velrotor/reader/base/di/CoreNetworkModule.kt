/*
 * Builds the HTTP stack for the backend: one default OkHttpClient and one Retrofit.Builder holding
 * the base URL, that client and a Moshi converter. The ContentApi, CacheApi and AuthenticateApi
 * services are created from that builder. The base URL is chosen once, when the singleton builder
 * is first made, so a later change to AppPrefs.backendUrl does not reach services already built.
 */
package com.velrotor.reader.base.di

import com.squareup.moshi.Moshi
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.R
import com.velrotor.reader.base.authenticate.AuthenticateApi
import com.velrotor.reader.base.network.api.CacheApi
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.preferences.AppPrefs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CoreNetworkModule {

    /**
     * This client keeps OkHttp's default settings, with no interceptors or timeouts changed.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Retrofit on the app's backend: AppPrefs.backendUrl; blank means R.string.app_backend_url.
     */
    @Provides
    @Singleton
    fun provideRetrofitBase(
        okHttpClient: OkHttpClient,
        appResources: AppResources,
        moshiBuilder: Moshi.Builder,
        appPrefs: AppPrefs
    ): Retrofit.Builder {
        // A null, empty or whitespace-only backendUrl, such as "  ", passes the isNullOrBlank test
        // and falls back to the string resource.
        val backendUrl = appPrefs.backendUrl.takeUnless { it.isNullOrBlank() }
            ?: appResources.getString(R.string.app_backend_url)
        // baseUrl throws IllegalArgumentException for a URL that cannot be parsed or whose path
        // lacks a trailing slash, for example /api rather than /api/.
        return Retrofit.Builder()
            .baseUrl(backendUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshiBuilder.build()))
    }

    /**
     * Each API calls build() on the shared builder, so each one gets its own Retrofit with the
     * same settings.
     */
    @Provides
    @Singleton
    fun provideContentApi(retrofit: Retrofit.Builder, appResources: AppResources): ContentApi =
        retrofit.build().create(ContentApi::class.java)

    @Provides
    @Singleton
    fun provideCacheApi(retrofit: Retrofit.Builder, appResources: AppResources): CacheApi =
        retrofit.build().create(CacheApi::class.java)

    @Provides
    @Singleton
    fun provideAuthenticateApi(retrofit: Retrofit.Builder, appResources: AppResources): AuthenticateApi =
        retrofit.build().create(AuthenticateApi::class.java)
}
