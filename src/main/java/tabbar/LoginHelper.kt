/*
 * Returns a new AuthFragment for any tab bar item, ignoring the configuration.
 */
package tabbar

import androidx.fragment.app.Fragment
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.modules.factory.TabBarItemHelper
import auth.AuthFragment
import javax.inject.Inject

class LoginHelper @Inject constructor() : TabBarItemHelper {
    override fun createFragment(item: TabbarItemConfiguration): Fragment = AuthFragment()
}
