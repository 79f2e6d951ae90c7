/*
 * Thin wrappers around android.util.Log, callable statically from Java, that log a null message as
 * empty text.
 */
package com.velrotor.reader.base.utils

import android.util.Log

/**
 * The app's log.
 */
object L {
    @JvmStatic
    fun i(tag: String?, message: String?, throwable: Throwable?) {
        Log.i(tag, message ?: "", throwable)
    }

    @JvmStatic
    fun debug(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag, message ?: "")
    }
}
