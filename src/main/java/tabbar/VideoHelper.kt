/*
 * Returns a new YoutubeTabBarFragment for any tab bar item, ignoring the item's configuration.
 */
package tabbar

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.factory.TabBarItemHelper
import dk.velrotor.youtube.tabbar.YoutubeTabBarFragment
import javax.inject.Inject

class VideoHelper @Inject constructor() : TabBarItemHelper {
    override fun createFragment(item: TabbarItemConfiguration): Fragment = YoutubeTabBarFragment()
}
