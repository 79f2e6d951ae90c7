package com.velrotor.reader.base.navigator

import android.content.Context

/**
 * Starts the app's screens.
 */
class Navigator(private val context: Context)
