/*
 * Login screen that opens the PIP web view activity for a result, decodes the returned ID token as
 * a JWT and stores its sub claim. It then logs in through the view model with the token's email
 * and sub. An optional external buy button opens a configured URL.
 */
package com.velrotor.areader.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.Keep
import be.pellatix.red.mobile.android.trn.R
import com.auth0.android.jwt.JWT
import com.velrotor.reader.base.model.ProvisionalKt
import com.velrotor.reader.base.utils.L
import com.velrotor.reader.login.StandardLoginFragment
import com.velrotor.reader.ui.WebActivity
import com.velrotor.reader.utilities.ActivityUtility
import com.auth0.android.jwt.DecodeException

@Keep
class DpgLoginFragment : StandardLoginFragment() {
    private var mLoginButton: Button? = null
    private var externalBuyButton: Button? = null

    private var loginFragmentView: View? = null

    private val TAG = DpgLoginFragment::class.java.simpleName

    private val PIP_AUTH = 4200

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        loginFragmentView = inflater.inflate(R.layout.fragment_dpg_login, container, false)
        // Both values come from the activity intent or from the saved state, under the loginbuy
        // keys.
        val provisionalItem = ActivityUtility.getExtra(activity?.intent, savedInstanceState, "loginbuy.provisional_key") as ProvisionalKt.ProvisionalItem?
        viewModel.setProvisionalItem(provisionalItem)
        setAlternativeInputFromIntent(ActivityUtility.getExtra(activity?.intent, savedInstanceState, "loginbuy.alternative_input_key") as String?)
        return loginFragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mLoginButton = view.findViewById<Button>(R.id.sign_in_button)?.apply {
            setOnClickListener {
                signIn()
            }
        }
        externalBuyButton = view.findViewById<Button>(R.id.external_buy_button)?.apply {
            visibility =
                    if (appResources.getString(R.string.loginbuy_external_buy_url).isNotBlank()) View.VISIBLE else View.GONE
            setOnClickListener {
                handleExternalBuyClick()
            }
        }
    }

    private fun handleExternalBuyClick() {
        val externalBuyUrl = appResources.getString(R.string.loginbuy_external_buy_url)
        // A boolean resource picks the in-app web view, titled with the sign-up string, over the
        // external browser.
        if (appResources.getBoolean(R.bool.loginbuy_external_buy_should_open_webview))
            WebActivity.openInWebView(activity, externalBuyUrl, appResources.getString(R.string.sign_up))
        else
            WebActivity.openInBrowser(activity, externalBuyUrl)
    }

    private fun signIn() {
        val pipLoginIntent = Intent(context, DpgPipLoginWebViewActivity::class.java)
        // PIP_AUTH is the request code that onActivityResult checks to pick out this result.
        activity?.startActivityForResult(pipLoginIntent, PIP_AUTH)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data is handled, so a cancelled or failed PIP
        // login is ignored.
        if (requestCode == PIP_AUTH && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("pip_idtoken")?.let {
                if (it.isNotBlank()) {
                    try {
                        val jwt = JWT(it)
                        val email = jwt.getClaim("email").asString()

                        val sub = jwt.getClaim("sub").asString()
                        // The sub is stored before login so that
                        // DpgAuthenticateProvider.composeExtra can append it to the extra.
                        DpgPipPref.create().sub = sub

                        viewModel.login(
                            email,
                            sub
                        )
                    } catch (ex: DecodeException) {
                        // A token that cannot be decoded is only logged, and no login is
                        // attempted.
                        L.e(TAG, "decode exception: ${ex.localizedMessage}")
                    }
                }
            }
        }
    }
}
