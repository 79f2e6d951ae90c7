package com.velrotor.reader.base.utils

import com.velrotor.reader.Application

/**
 * Reads the current configuration on each call.
 */
object Screen {
    /**
     * A tablet is a screen whose smallest width is at least 600dp.
     */
    @JvmStatic
    fun isTablet(): Boolean =
        Application.getAppContext().resources.configuration.smallestScreenWidthDp >= 600
}
