package com.velrotor.reader.utilities

import android.content.Intent
import android.os.Bundle

object ActivityUtility {
    /**
     * The value under key in the saved state, else in the intent's extras, else null.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getExtra(intent: Intent?, savedInstanceState: Bundle?, key: String): Any? =
        savedInstanceState?.get(key) ?: intent?.extras?.get(key)
}
