package com.velrotor.reader.base.audio

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.network.api.CacheApi
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.base.preferences.AudioPreferences

/**
 * Holds only what the graph injects into it for the audio episodes.
 */
class AudioRepository(
    private val databaseHelper: DatabaseHelper,
    private val podcastDaoHelper: PodcastDaoHelper,
    private val appResources: AppResources,
    private val teaserRepository: TeaserRepository,
    private val cacheApi: CacheApi,
    private val audioPreferences: AudioPreferences
)
