/*
 * This service cannot be bound, because onBind returns null. The base class fills its
 * AudioPlayerHelper, Navigator and AudioRepository in onCreate before Service.onCreate runs, so
 * they can be read once super.onCreate() returns.
 */
package com.velrotor.reader.base.audio.utils

import android.content.Intent
import android.os.IBinder
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.navigator.Navigator
import javax.inject.Inject

/**
 * The audio streaming service: holds only what the graph injects into it.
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
