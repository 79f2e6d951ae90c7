package com.velrotor.reader.base.navigator

import android.content.Context

/**
 * Holds only the context that the graph injects into it.
 */
class Navigator(private val context: Context)
