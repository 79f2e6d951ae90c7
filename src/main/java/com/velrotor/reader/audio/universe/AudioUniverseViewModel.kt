/*
 * View model with no logic of its own: it takes the audio repository, audio preferences, app
 * resources and navigator by constructor injection and exposes each as a public read-only
 * property.
 */
package com.velrotor.reader.audio.universe

import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AudioPreferences
import javax.inject.Inject

class AudioUniverseViewModel @Inject constructor(
    val audioRepository: AudioRepository,
    val audioPreferences: AudioPreferences,
    val appResources: AppResources,
    val navigator: Navigator
) : ViewModel()
