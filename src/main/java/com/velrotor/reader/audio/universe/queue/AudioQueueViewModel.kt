/*
 * View model with no logic of its own: it receives app resources, audio preferences, the audio
 * repository, the audio player helper and the audio player manager by constructor injection and
 * exposes each as a public read-only property.
 */
package com.velrotor.reader.audio.universe.queue

import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.preferences.AudioPreferences
import javax.inject.Inject

class AudioQueueViewModel @Inject constructor(
    val appResources: AppResources,
    val audioPreferences: AudioPreferences,
    val audioRepository: AudioRepository,
    val audioPlayerHelper: AudioPlayerHelper,
    val audioPlayerManager: AudioPlayerManager
) : ViewModel()
