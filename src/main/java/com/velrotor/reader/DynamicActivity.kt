/*
 * Activity whose only member is an injected audio repository.
 */
package com.velrotor.reader

import com.velrotor.reader.base.audio.AudioRepository
import javax.inject.Inject

class DynamicActivity : Hilt_DynamicActivity() {

    @Inject
    lateinit var audioRepository: AudioRepository
}
