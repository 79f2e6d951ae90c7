/*
 * Activity with nothing of its own beyond its Hilt base class.
 */
package com.velrotor.reader.audio.universe.overview

class PodcastOverviewActivity : Hilt_PodcastOverviewActivity()
