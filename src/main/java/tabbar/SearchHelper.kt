/*
 * Creates a NewsModulesFragment from the tab bar item's modules; a null module list yields an
 * empty page.
 */
package tabbar

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.factory.TabBarItemHelper
import dk.velrotor.news_modules.ui.NewsModulesFragment
import javax.inject.Inject

class SearchHelper @Inject constructor() : TabBarItemHelper {
    override fun createFragment(item: TabbarItemConfiguration): Fragment = NewsModulesFragment.create(item.modules)
}
