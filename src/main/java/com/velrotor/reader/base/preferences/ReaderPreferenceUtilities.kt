/*
 * Static reads and writes of ints and strings in the private reader_preferences file of the app
 * context. @JvmStatic makes them callable from Java.
 */
package com.velrotor.reader.base.preferences

import android.content.Context
import android.content.SharedPreferences
import com.velrotor.reader.Application

/**
 * Plain values of the reader kept in "reader_preferences".
 */
object ReaderPreferenceUtilities {

    private fun preferences(): SharedPreferences =
        Application.getAppContext().getSharedPreferences("reader_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun putString(key: String, value: String?) {
        // apply updates the in-memory values at once and writes to disk later; a null value
        // removes the key.
        preferences().edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        preferences().edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = preferences().getInt(key, defaultValue)
}
