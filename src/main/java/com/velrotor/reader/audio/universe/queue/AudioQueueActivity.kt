/*
 * Activity with nothing of its own beyond its Hilt base class.
 */
package com.velrotor.reader.audio.universe.queue

class AudioQueueActivity : Hilt_AudioQueueActivity()
