package com.velrotor.reader.base.modules.factory

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration

/**
 * Creates the screen of one type of tab-bar item.
 */
interface TabBarItemHelper {
    /**
     * Receives only items whose type maps to this helper.
     */
    fun createFragment(item: TabbarItemConfiguration): Fragment
}
