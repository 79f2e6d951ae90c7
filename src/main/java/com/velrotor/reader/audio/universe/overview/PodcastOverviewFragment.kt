/*
 * Fragment with nothing of its own beyond its Hilt base class.
 */
package com.velrotor.reader.audio.universe.overview

class PodcastOverviewFragment : Hilt_PodcastOverviewFragment()
