package com.velrotor.reader

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velrotor.reader.base.utils.L

/**
 * Follows the process lifecycle: logs when the app goes to the foreground and to the background.
 */
class ForegroundBackgroundListener : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        L.debug(TAG, "app in foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        L.debug(TAG, "app in background")
    }

    private companion object {
        const val TAG = "ForegroundBackground"
    }
}
