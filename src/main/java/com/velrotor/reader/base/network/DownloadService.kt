package com.velrotor.reader.base.network

import android.content.Intent
import android.os.IBinder
import com.velrotor.reader.base.authenticate.AuthenticateManager
import javax.inject.Inject

/**
 * The download service: holds only what the graph injects into it.
 */
class DownloadService : Hilt_DownloadService() {

    /**
     * Set in Hilt_DownloadService.onCreate.
     */
    @Inject
    lateinit var authenticateManager: AuthenticateManager

    override fun onBind(intent: Intent?): IBinder? = null
}
