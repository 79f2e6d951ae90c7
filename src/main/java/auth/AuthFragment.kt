/*
 * Fragment that gets its authentication manager injected when it attaches.
 */
package auth

import com.velrotor.reader.base.authenticate.AuthenticateManager
import javax.inject.Inject

class AuthFragment : Hilt_AuthFragment() {

    @Inject
    lateinit var authenticateManager: AuthenticateManager
}
