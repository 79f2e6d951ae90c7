package com.velrotor.reader.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.velrotor.reader.Application

/**
 * The user's choices per tab bar: the selected region id of each kiosk tab bar.
 */
object UserConfig {

    private fun preferences(): SharedPreferences =
        Application.getAppContext().getSharedPreferences("user_config", Context.MODE_PRIVATE)

    /**
     * The stored region id of the tab bar, or null when none was stored.
     */
    @JvmStatic
    fun getSelectedRegionId(tabbarId: String): Int? {
        val key = "selected_region_$tabbarId"
        // contains() tells a stored 0 apart from nothing stored.
        return if (preferences().contains(key)) preferences().getInt(key, 0) else null
    }

    @JvmStatic
    fun setSelectedRegionId(regionId: Int, tabbarId: String) {
        // Each tab bar id has its own key, e.g. "selected_region_news".
        preferences().edit().putInt("selected_region_$tabbarId", regionId).apply()
    }
}
