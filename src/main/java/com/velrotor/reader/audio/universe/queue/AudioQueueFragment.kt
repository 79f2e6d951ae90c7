/*
 * Fragment holding an injected audio repository and audio player helper, both lateinit and unset
 * until injection assigns them.
 */
package com.velrotor.reader.audio.universe.queue

import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import javax.inject.Inject

class AudioQueueFragment : Hilt_AudioQueueFragment() {

    @Inject
    lateinit var mAudioRepository: AudioRepository

    @Inject
    lateinit var mAudioHelper: AudioPlayerHelper
}
