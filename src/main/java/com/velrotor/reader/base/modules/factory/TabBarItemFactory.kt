/*
 * Turns a tab-bar item's configuration into its fragment by choosing a helper from the item's type
 * string. The sixteen providers passed in are filed under fixed type keys. createFragment looks up
 * the key, takes a helper from its provider and passes the item on to it.
 */
package com.velrotor.reader.base.modules.factory

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.exception.InvalidConfigurationException
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import javax.inject.Provider

/**
 * Creates the fragment of a tab-bar item through the helper of the item's type.
 */
class TabBarItemFactory(
    newsModulesHelper: Provider<out TabBarItemHelper>,
    pagerHelper: Provider<out TabBarItemHelper>,
    newsModulesFragmentHelper: Provider<out TabBarItemHelper>,
    kioskHelper: Provider<out TabBarItemHelper>,
    sectionHelper: Provider<out TabBarItemHelper>,
    bookmarksHelper: Provider<out TabBarItemHelper>,
    loginHelper: Provider<out TabBarItemHelper>,
    teaserHelper: Provider<out TabBarItemHelper>,
    podcastHelper: Provider<out TabBarItemHelper>,
    searchHelper: Provider<out TabBarItemHelper>,
    archiveHelper: Provider<out TabBarItemHelper>,
    universeHelper: Provider<out TabBarItemHelper>,
    videoHelper: Provider<out TabBarItemHelper>,
    liveFeedHelper: Provider<out TabBarItemHelper>,
    articleHelper: Provider<out TabBarItemHelper>,
    teaserModuleHelper: Provider<out TabBarItemHelper>
) {
    /**
     * Keys must match the configured type exactly, including case: live_feed selects
     * liveFeedHelper, while liveFeed matches nothing.
     */
    private val helpers: Map<String, Provider<out TabBarItemHelper>> = mapOf(
        "news_modules" to newsModulesHelper,
        "pager" to pagerHelper,
        "news_modules_fragment" to newsModulesFragmentHelper,
        "kiosk" to kioskHelper,
        "section" to sectionHelper,
        "bookmarks" to bookmarksHelper,
        "login" to loginHelper,
        "teaser" to teaserHelper,
        "podcast" to podcastHelper,
        "search" to searchHelper,
        "archive" to archiveHelper,
        "universe" to universeHelper,
        "video" to videoHelper,
        "live_feed" to liveFeedHelper,
        "article" to articleHelper,
        "teaser_module" to teaserModuleHelper
    )

    fun createFragment(item: TabbarItemConfiguration): Fragment {
        // An unknown type, such as weather, throws InvalidConfigurationException naming the item's
        // id and type instead of returning a fragment.
        val helper = helpers[item.type]
            ?: throw InvalidConfigurationException("Tabbar item ${item.id} has the unknown type ${item.type}.")
        // A helper is taken from its provider only when an item of its type is built, and again on
        // each call.
        return helper.get().createFragment(item)
    }
}
