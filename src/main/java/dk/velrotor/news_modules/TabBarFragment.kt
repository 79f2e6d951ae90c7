/*
 * Fragment holding the tab-bar item factory, the app resources and the authenticate manager. All
 * three are set once by Hilt_TabBarFragment's inject() on the first attach.
 */
package dk.velrotor.news_modules

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.modules.factory.TabBarItemFactory
import javax.inject.Inject

class TabBarFragment : Hilt_TabBarFragment() {

    @Inject
    lateinit var tabBarFactory: TabBarItemFactory

    @Inject
    lateinit var appResources: AppResources

    @Inject
    lateinit var authenticateManager: AuthenticateManager
}
