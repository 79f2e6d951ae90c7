package com.velrotor.reader.base.network

import android.content.Context
import android.content.Intent

/**
 * Starts the download of new catalogs when the system tells of it.
 */
class AutoDownloadReceiver : Hilt_AutoDownloadReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first: the superclass injects the fields on this call.
        super.onReceive(context, intent)
        context.startService(Intent(context, DownloadService::class.java))
    }
}
