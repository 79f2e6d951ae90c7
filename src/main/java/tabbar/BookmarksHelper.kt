/*
 * Returns a new BookmarksFragment for any tab bar item, ignoring the item's configuration
 * entirely.
 */
package tabbar

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.factory.TabBarItemHelper
import dk.velrotor.bookmarks.BookmarksFragment
import javax.inject.Inject

class BookmarksHelper @Inject constructor() : TabBarItemHelper {
    override fun createFragment(item: TabbarItemConfiguration): Fragment = BookmarksFragment()
}
