/*
 * A fragment given an authentication manager and user preferences by field injection; reading
 * either lateinit field before injection throws.
 */
package com.velrotor.reader.ui

import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences
import javax.inject.Inject

class VoucherFragment : Hilt_VoucherFragment() {

    @Inject
    lateinit var mAuthenticateManager: AuthenticateManager

    @Inject
    lateinit var userPreferences: UserPreferences
}
