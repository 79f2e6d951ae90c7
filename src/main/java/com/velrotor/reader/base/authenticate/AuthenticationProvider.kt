package com.velrotor.reader.base.authenticate

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * How users of the app log in: the login screen, the extra sent with the login request, and
 * what is cleared on logout.
 */
interface AuthenticationProvider {

    /**
     * The name of the provider the backend asks for; STANDARD is the app's own login.
     */
    sealed class ProviderName(val name: String) {
        object STANDARD : ProviderName("STANDARD")
        class Other(name: String) : ProviderName(name)

        companion object {
            /**
             * Only the exact "STANDARD" maps to the object; "standard" becomes Other. Other has no
             * equals, so two with the same name differ; compare by name.
             */
            fun of(name: String): ProviderName = if (name == STANDARD.name) STANDARD else Other(name)
        }
    }

    /**
     * Text appended to the login request ("&key=value" pairs), from the alternative input.
     */
    fun composeExtra(alternativeInput: String?): String

    fun getLoginFragment(): Fragment

    fun onLogout(activity: Activity)
}
