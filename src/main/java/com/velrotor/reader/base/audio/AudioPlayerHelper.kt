package com.velrotor.reader.base.audio

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.Cache
import com.velrotor.reader.base.audio.download.AudioDownloadTracker
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.preferences.AudioPreferences

/**
 * Holds only what the graph injects into it for audio playback.
 */
class AudioPlayerHelper(
    private val cache: Cache,
    private val context: Context,
    private val audioPreferences: AudioPreferences,
    private val audioRepository: AudioRepository,
    private val audioDownloadTracker: AudioDownloadTracker,
    private val database: VelrotorDatabase
)
