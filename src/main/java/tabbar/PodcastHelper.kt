/*
 * Returns a new AudioUniverseFragment for any tab bar item; nothing from the item's configuration
 * is passed on.
 */
package tabbar

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.factory.TabBarItemHelper
import com.velrotor.reader.audio.universe.AudioUniverseFragment
import javax.inject.Inject

class PodcastHelper @Inject constructor() : TabBarItemHelper {
    override fun createFragment(item: TabbarItemConfiguration): Fragment = AudioUniverseFragment()
}
