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
    // A null receiver fails the cast and throws instead of returning false.
    val connectivityManager =
        this?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnected
}

internal suspend fun onErrorCallback(
    responseCode: Int,
    errorMessage: String,
    errorCallback: (errorReason: String, responseCode: Int) -> Unit
) {
    // Callers may run on a background dispatcher; the callback always runs on the main thread.
    withContext(Dispatchers.Main) {
        errorCallback(errorMessage, responseCode)
    }
}

/**
 * Same as above, for callbacks that take a string error code instead of an HTTP status.
 */
internal suspend fun onErrorCallback(
    errorCode: String,
    errorMessage: String,
    errorCallback: (errorReason: String, errorCode: String) -> Unit
) {
    withContext(Dispatchers.Main) {
        errorCallback(errorMessage, errorCode)
    }
}
