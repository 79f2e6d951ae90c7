package com.velrotor.reader.base.audio.utils

import android.content.Intent
import android.os.IBinder
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.navigator.Navigator
import javax.inject.Inject

/**
 * Keeps the audio playing while the app is in the background.
 */
class AudioStreamingService : Hilt_AudioStreamingService() {

    @Inject
    lateinit var audioHelper: AudioPlayerHelper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var audioRepository: AudioRepository

    override fun onBind(intent: Intent?): IBinder? = null
}
