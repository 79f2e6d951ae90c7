/*
 * A scheduled job that launches DownloadService each time it starts and reports its own work
 * finished.
 */
package com.velrotor.reader.base.network

import android.app.job.JobParameters
import android.content.Intent
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

/**
 * The scheduled download job: holds what the graph injects into it and starts DownloadService.
 */
class DownloadJobService : Hilt_DownloadJobService() {

    @Inject
    lateinit var kioskRepository: KioskRepository

    @Inject
    lateinit var authenticateManager: AuthenticateManager

    @Inject
    lateinit var appResources: AppResources

    override fun onStartJob(params: JobParameters?): Boolean {
        startService(Intent(this, DownloadService::class.java))
        // false tells the system the job is already done, so jobFinished never needs to be called.
        return false
    }

    /**
     * false asks the system not to reschedule a stopped job.
     */
    override fun onStopJob(params: JobParameters?): Boolean = false
}
