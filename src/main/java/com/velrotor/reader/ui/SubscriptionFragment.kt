/*
 * A fragment given the authentication manager and user preferences by field injection; both
 * lateinit fields throw if read before injection.
 */
package com.velrotor.reader.ui

import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences
import javax.inject.Inject

class SubscriptionFragment : Hilt_SubscriptionFragment() {

    @Inject
    lateinit var authenticateManager: AuthenticateManager

    @Inject
    lateinit var userPreferences: UserPreferences
}
