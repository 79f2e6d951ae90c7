package com.velrotor.reader.base.audio.player

import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.navigator.Navigator

/**
 * View model of the audio player's bottom sheet.
 */
class AudioPlayerUIViewModel(
    private val audioRepository: AudioRepository,
    private val audioPlayerHelper: AudioPlayerHelper,
    private val navigator: Navigator
) : ViewModel()
