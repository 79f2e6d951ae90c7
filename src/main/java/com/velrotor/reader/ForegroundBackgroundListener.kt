package com.velrotor.reader

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velrotor.reader.base.utils.L

/**
 * Follows the process lifecycle: whether the app is in the foreground.
 */
class ForegroundBackgroundListener : DefaultLifecycleObserver {
    var isInForeground = false
        private set

    override fun onStart(owner: LifecycleOwner) {
        isInForeground = true
        L.debug(TAG, "app in foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        isInForeground = false
        L.debug(TAG, "app in background")
    }

    private companion object {
        const val TAG = "ForegroundBackground"
    }
}
