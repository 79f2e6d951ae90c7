/*
 * Connects ExoPlayer's DownloadService to the DownloadManager, AudioPlayerHelper and
 * AudioRepository that the graph injects. The base class injects them in onCreate, before
 * DownloadService.onCreate asks getDownloadManager() for the manager.
 */
package com.velrotor.reader.base.audio.download

import android.app.Notification
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Scheduler
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import javax.inject.Inject

/**
 * ExoPlayer's download service over the app's audio download manager, without a foreground
 * notification.
 */
class AudioDownloadService : Hilt_AudioDownloadService(FOREGROUND_NOTIFICATION_ID_NONE) {

    @Inject
    lateinit var audioDownloadManager: DownloadManager

    @Inject
    lateinit var mAudioHelper: AudioPlayerHelper

    @Inject
    lateinit var mAudioRepository: AudioRepository

    /**
     * Returns the injected manager. It is read during the base onCreate, so injection has to come
     * first, or the lateinit read throws.
     */
    override fun getDownloadManager(): DownloadManager = audioDownloadManager

    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        NotificationCompat.Builder(this, "audio_downloads").build()
}
