/*
 * Returns a new LiveFeedFragment for any tab bar item; the item's configuration is not read.
 */
package tabbar

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.factory.TabBarItemHelper
import dk.velrotor.live_feed.tabbaritem.LiveFeedFragment
import javax.inject.Inject

class LiveFeedHelper @Inject constructor() : TabBarItemHelper {
    override fun createFragment(item: TabbarItemConfiguration): Fragment = LiveFeedFragment()
}
