/*
 * The navigator comes through the constructor. authenticateManager is set afterwards, and reading
 * it before then throws.
 */
package dk.velrotor.live_feed

import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.navigator.Navigator
import javax.inject.Inject

class LiveFeedModule @Inject constructor(val navigator: Navigator) {

    @Inject
    lateinit var authenticateManager: AuthenticateManager
}
