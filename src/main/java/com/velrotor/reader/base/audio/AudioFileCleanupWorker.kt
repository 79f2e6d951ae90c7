package com.velrotor.reader.base.audio

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velrotor.reader.base.audio.download.AudioDownloadTracker

/**
 * Removes the audio downloads that failed, so their files do not stay behind.
 */
class AudioFileCleanupWorker(
    context: Context,
    params: WorkerParameters,
    private val audioDownloadTracker: AudioDownloadTracker,
    private val audioRepository: AudioRepository
) : Worker(context, params) {

    /**
     * Always reports success. The removals themselves run later, in AudioDownloadService.
     */
    override fun doWork(): Result {
        audioDownloadTracker.removeFailedDownloads(applicationContext)
        return Result.success()
    }
}
