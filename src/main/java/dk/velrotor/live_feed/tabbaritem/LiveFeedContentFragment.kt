/*
 * Fragment whose authenticate manager and navigator are set when Hilt_LiveFeedContentFragment
 * first attaches it.
 */
package dk.velrotor.live_feed.tabbaritem

import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.navigator.Navigator
import javax.inject.Inject

class LiveFeedContentFragment : Hilt_LiveFeedContentFragment() {

    @Inject
    lateinit var mAuthenticateManager: AuthenticateManager

    @Inject
    lateinit var navigator: Navigator
}
