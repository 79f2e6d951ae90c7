/*
 * Helpers that check connectivity through the system connectivity service and deliver error
 * callbacks on the main dispatcher, with one overload taking a numeric response code and the other
 * a string error code.
 */
package net.pellatix.pipoidcsdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gives you information about the network status.
 */
internal fun Context?.isOnline(): Boolean {
    val connectivityManager =
        this?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    // Counts as online only when an active network exists and reports itself connected.
    return activeNetwork != null && activeNetwork.isConnected
}

internal suspend fun ((errorReason: String, responseCode: Int) -> Unit).onErrorCallback(
    errorMessage: String,
    responseCode: Int
) {
    // The caller suspends until the callback has run on the main thread, so the callback may touch
    // UI.
    withContext(Dispatchers.Main) {
        this@onErrorCallback(errorMessage, responseCode)
    }
}

internal suspend fun ((errorReason: String, errorCode: String) -> Unit).onErrorCallback(
    errorMessage: String,
    errorCode: String
) {
    withContext(Dispatchers.Main) {
        this@onErrorCallback(errorMessage, errorCode)
    }
}
