package com.velrotor.reader.base.utils

import android.content.Context

/**
 * Resources that live only as long as the process (nothing is stored).
 */
class VolatileResources(private val context: Context)
