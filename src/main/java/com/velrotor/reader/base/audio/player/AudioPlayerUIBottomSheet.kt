/*
 * Its AudioPlayerHelper, PodcastDaoHelper, AppResources and AudioPreferences are written into
 * lateinit fields by the base class when the fragment attaches. Reading one before onAttach throws
 * UninitializedPropertyAccessException.
 */
package com.velrotor.reader.base.audio.player

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.preferences.AudioPreferences
import javax.inject.Inject

/**
 * The bottom sheet of the audio player.
 */
class AudioPlayerUIBottomSheet : Hilt_AudioPlayerUIBottomSheet() {

    @Inject
    lateinit var mAudioHelper: AudioPlayerHelper

    @Inject
    lateinit var mPodcastDaoHelper: PodcastDaoHelper

    @Inject
    lateinit var mAppResources: AppResources

    @Inject
    lateinit var mPreferences: AudioPreferences
}
