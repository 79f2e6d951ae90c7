/*
 * Fragment with nothing of its own beyond its Hilt base class.
 */
package com.velrotor.reader.audio.universe

class AudioUniverseFragment : Hilt_AudioUniverseFragment()
