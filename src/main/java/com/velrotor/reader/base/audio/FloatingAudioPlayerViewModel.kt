package com.velrotor.reader.base.audio

import androidx.lifecycle.ViewModel

/**
 * View model of the floating audio player.
 */
class FloatingAudioPlayerViewModel : ViewModel()
