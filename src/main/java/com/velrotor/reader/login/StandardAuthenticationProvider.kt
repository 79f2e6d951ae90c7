package com.velrotor.reader.login

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velrotor.reader.base.authenticate.AuthenticationProvider
import java.net.URLEncoder

/**
 * The app's own login: the standard login fragment, and the alternative input as the login extra.
 */
open class StandardAuthenticationProvider : AuthenticationProvider {

    /**
     * Null, empty or whitespace-only input gives "" so nothing is appended; otherwise the value is
     * URL-encoded, e.g. "a b" becomes "&alternative_input=a+b".
     */
    override fun composeExtra(alternativeInput: String?): String {
        return if (alternativeInput.isNullOrBlank()) "" else "&alternative_input=" + URLEncoder.encode(alternativeInput, "UTF-8")
    }

    override fun getLoginFragment(): Fragment {
        return StandardLoginFragment()
    }

    override fun onLogout(activity: Activity) {
        // The standard login keeps nothing besides the user that AuthenticateManager clears.
    }
}
