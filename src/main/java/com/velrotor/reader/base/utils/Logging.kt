package com.velrotor.reader.base.utils

import android.util.Log

/**
 * Logs under the simple class name of the object that logs.
 */
object Logging {
    @JvmStatic
    fun debug(source: Any, message: String) {
        // An anonymous object has an empty simple name, so it logs under an empty tag.
        Log.d(source.javaClass.simpleName, message)
    }
}
