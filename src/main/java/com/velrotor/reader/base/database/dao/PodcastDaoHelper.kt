package com.velrotor.reader.base.database.dao

import com.google.android.exoplayer2.upstream.cache.Cache
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.utils.storage.Storage

/**
 * The podcasts kept in the app's database and their cached audio.
 */
class PodcastDaoHelper(
    private val database: VelrotorDatabase,
    private val audioPreferences: AudioPreferences,
    private val storage: Storage,
    private val cache: Cache
)
