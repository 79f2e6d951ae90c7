/*
 * View model with no logic of its own: it takes app resources, the audio player manager and
 * helper, a podcast DAO helper, the navigator and audio preferences by constructor injection and
 * exposes all six as public read-only properties.
 */
package com.velrotor.reader.audio.universe.overview

import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AudioPreferences
import javax.inject.Inject

class PodcastOverviewViewModel @Inject constructor(
    val appResources: AppResources,
    val audioPlayerManager: AudioPlayerManager,
    val audioPlayerHelper: AudioPlayerHelper,
    val podcastDaoHelper: PodcastDaoHelper,
    val navigator: Navigator,
    val audioPreferences: AudioPreferences
) : ViewModel()
