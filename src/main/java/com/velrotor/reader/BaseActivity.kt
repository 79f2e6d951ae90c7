package com.velrotor.reader

import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences
import javax.inject.Inject

/**
 * Base of the reader's activities that also need the login state (navigator is BaseKtActivity's).
 */
open class BaseActivity : BaseKtActivity() {

    /**
     * A separate field from BaseKtActivity's mAuthenticateManager; both are injected.
     */
    @Inject
    lateinit var authenticateManager: AuthenticateManager

    @Inject
    lateinit var userPrefs: UserPreferences
}
