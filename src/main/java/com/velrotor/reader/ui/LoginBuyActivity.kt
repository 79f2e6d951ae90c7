package com.velrotor.reader.ui

import android.content.Intent
import android.os.Bundle

/**
 * Shows the login fragment of the installed authentication provider. Started with the loginbuy.*
 * extras that the login fragment reads from the intent.
 */
class LoginBuyActivity : Hilt_LoginBuyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment is restored, and replacing it
        // would discard its state.
        if (savedInstanceState == null) {
            // commitNow adds the fragment before onCreate returns, so it can be found right away.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, mAuthenticateManager.authenticationProvider.getLoginFragment())
                .commitNow()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The login fragment starts its activities from this activity, so their results are handed on.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
