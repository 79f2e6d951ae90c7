/*
 * View model built by constructor injection that exposes the audio player manager and helper it
 * receives as read-only properties.
 */
package com.velrotor.reader

import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import javax.inject.Inject

class DynamicActivityViewModel @Inject constructor(
    val audioPlayerManager: AudioPlayerManager,
    val audioPlayerHelper: AudioPlayerHelper
) : ViewModel()
