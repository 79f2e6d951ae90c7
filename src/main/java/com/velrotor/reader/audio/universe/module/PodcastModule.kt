/*
 * Bundles the audio repository, audio preferences, resources, navigator and a click holder, all
 * taken through the constructor, with an audio player manager set afterwards by field injection.
 */
package com.velrotor.reader.audio.universe.module

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AudioPreferences
import javax.inject.Inject

class PodcastModule @Inject constructor(
    val repository: AudioRepository,
    val preferences: AudioPreferences,
    val resources: AppResources,
    val navigator: Navigator,
    val clicks: PodcastModuleClicks
) {
    /**
     * Being lateinit, reading this before PodcastModule_MembersInjector sets it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var audioPlayerManager: AudioPlayerManager

    /** One instance from the graph, shared by every PodcastModule; it holds nothing. */
    class PodcastModuleClicks
}
