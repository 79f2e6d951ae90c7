package com.velrotor.reader.base.audio.download

import android.content.Intent
import android.os.IBinder
import com.google.android.exoplayer2.offline.DownloadManager
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.database.VelrotorDatabase
import javax.inject.Inject

/**
 * The audio download queue service: holds only what the graph injects into it.
 */
class AudioDownloadQueueService : Hilt_AudioDownloadQueueService() {

    /**
     * Set before super.onCreate runs. Reading these earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var audioDownloadManager: DownloadManager

    @Inject
    lateinit var appDatabase: VelrotorDatabase

    @Inject
    lateinit var audioRepository: AudioRepository

    /**
     * Binding is refused; the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
