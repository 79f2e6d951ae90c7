package com.velrotor.reader.utilities

import com.velrotor.reader.base.utils.L

/**
 * Stand-in for the app's ads, which are not rebuilt: no ads are configured and none are loaded.
 */
object AdUtility {

    /**
     * The ad units to load; none.
     */
    @JvmStatic
    fun getAdConfiguration(): Map<String, String> = emptyMap()

    @JvmStatic
    fun loadAds(adConfiguration: Map<String, String>) {
        // Only the entry count is logged; the map is otherwise unread, so no ads are loaded.
        L.debug("AdUtility", "ads are not loaded (${adConfiguration.size} configured)")
    }
}
