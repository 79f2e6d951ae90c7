/*
 * Reports whether the app context's default network is connected.
 */
package com.velrotor.reader.base.utils

import android.content.Context
import android.net.ConnectivityManager
import com.velrotor.reader.Application

object NetworksUtility {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val connectivityManager =
            Application.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, which counts as offline.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
