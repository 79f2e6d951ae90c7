/*
 * Extends the standard login provider. It shows its own login fragment and adds the stored PIP
 * subject to the login extra, then clears that subject on logout.
 */
package com.velrotor.areader.auth

import android.app.Activity
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.velrotor.reader.login.StandardAuthenticationProvider

@Keep
class DpgAuthenticateProvider : StandardAuthenticationProvider() {
    private val dpgPipPref: DpgPipPref by lazy { DpgPipPref.create() }

    override fun composeExtra(alternativeInput: String?): String {
        val defaultExtra = super.composeExtra(alternativeInput)
        val sub = dpgPipPref.sub

        // With a blank sub, the default is returned unchanged; with sub "abc", the result is
        // "<default>&sub=abc".
        return if (sub.isNullOrBlank()) {
            defaultExtra
        } else {
            "$defaultExtra&sub=$sub"
        }
    }

    override fun getLoginFragment(): Fragment {
        return DpgLoginFragment()
    }

    override fun onLogout(activity: Activity) {
        super.onLogout(activity)
        // Clearing the sub after logout keeps it out of later composeExtra results.
        dpgPipPref.sub = null
    }
}
