/*
 * Hosts the PIP SDK login web view and reports the outcome to the caller. A success returns the
 * token under "pip_idtoken" with RESULT_OK; an error returns RESULT_CANCELED. Both then close the
 * screen. The SDK is initialised in onCreate before the web view is requested.
 */
package com.velrotor.areader.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import be.pellatix.red.mobile.android.trn.R
import net.pellatix.pipoidcsdk.PipOidc

@Keep
class DpgPipLoginWebViewActivity : AppCompatActivity() {
    private lateinit var webview: WebView

    fun onLoginError(e: Throwable) {
        Log.d("DPGLoginFragment", "errormessage: ${e.localizedMessage}")
        // Returning RESULT_CANCELED makes DpgLoginFragment skip the result.
        setResult(RESULT_CANCELED)
        finish()
    }

    fun onLoginSuccess(data: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("pip_idtoken", data)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun setupPipSdk() {
        PipOidc.init {
            clientId = resources.getString(R.string.pip_client_id)
            baseUrl = resources.getString(R.string.pip_base_url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before getLoginWebView, because the web view depends on the configured
        // client id and base URL.
        setupPipSdk()

        setContentView(R.layout.pip_login_webview_activity)
        // The SDK reports the outcome through these two callbacks.
        webview =
            PipOidc.getLoginWebView(this, ::onLoginSuccess, ::onLoginError)
        val myLayout = findViewById<FrameLayout>(R.id.pip_framelayout)
        myLayout.addView(webview)

        // Closing here sets no result, so the caller receives the activity's default cancelled
        // result.
        findViewById<View>(R.id.pip_back_button).setOnClickListener {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Google (7564) and Facebook (1462) login results go back to the PIP page in the web view.
        PipOidc.handleSocialLoginCallback(webview, requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen the same way the back button does, with no
        // result set.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else
            super.onOptionsItemSelected(item)
    }
}
