package com.velrotor.reader.base.audio.download

import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService

/**
 * Follows the audio downloads of the download manager.
 */
class AudioDownloadTracker(private val downloadManager: DownloadManager) {

    /**
     * Asks the download service to remove each download that failed.
     */
    fun removeFailedDownloads(context: Context) {
        // Ids are collected and the cursor is closed before any removal goes out. With no failed
        // downloads nothing is sent.
        val ids = ArrayList<String>()
        downloadManager.downloadIndex.getDownloads(Download.STATE_FAILED).use { cursor ->
            while (cursor.moveToNext()) {
                ids.add(cursor.download.request.id)
            }
        }
        // false starts the service as a background service.
        ids.forEach { DownloadService.sendRemoveDownload(context, AudioDownloadService::class.java, it, false) }
    }
}
