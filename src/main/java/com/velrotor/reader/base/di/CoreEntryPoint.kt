/*
 * Code that Hilt does not inject can call EntryPoints.get on the application to reach the
 * singleton AppPrefs and the audio Cache.
 */
package com.velrotor.reader.base.di

import com.google.android.exoplayer2.upstream.cache.Cache
import com.velrotor.reader.base.preferences.AppPrefs
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What code outside the graph reads from it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CoreEntryPoint {
    fun getAppPrefs(): AppPrefs

    /**
     * This is the same SimpleCache that the download manager writes to.
     */
    fun cache(): Cache
}
