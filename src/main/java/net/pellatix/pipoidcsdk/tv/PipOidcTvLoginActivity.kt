/*
 * Shows an email and password form and logs in through the REST client, using the ticket passed in
 * by the caller. A caller starts it with the Intent from newInstance and reads the returned Intent
 * with getResult. A login that succeeds returns the id token. Errors other than 400 and 401 return
 * their message and code, and both cases end the activity. A 400 or 401 only shows a message, so
 * the user stays on the form.
 */
package net.pellatix.pipoidcsdk.tv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import net.pellatix.pipoidcsdk.R
import net.pellatix.pipoidcsdk.client.NativeAuthorize
import net.pellatix.pipoidcsdk.client.OidcRestClient
import net.pellatix.pipoidcsdk.service.AnalyticsService

class PipOidcTvLoginActivity : AppCompatActivity() {

    private lateinit var baseUrl: String
    private lateinit var clientId: String
    private lateinit var ticket: String
    private lateinit var analyticsService: AnalyticsService
    private lateinit var oidcRestClient: OidcRestClient

    sealed class Result {
        class Success(val idToken: String) : Result()
        class Error(val errorMessage: String, val errorCode: Int) : Result()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.pipoidc_tv_activity)

        // A missing extra becomes an empty string, so every lateinit field is set before the
        // client is built from it.
        baseUrl = intent?.getStringExtra(BASE_URL) ?: ""
        clientId = intent?.getStringExtra(CLIENT_ID) ?: ""
        ticket = intent?.getStringExtra(TICKET) ?: ""

        analyticsService = AnalyticsService(null)
        oidcRestClient = OidcRestClient(baseUrl, analyticsService, clientId)

        findViewById<Button>(R.id.pipTvButtonLogin).setOnClickListener {
            loginWithCredentials()
        }
    }

    private fun loginWithCredentials() {
        if (isValid()) {
            val email = findViewById<EditText>(R.id.pipTvInputEmail).text.toString()
            val password = findViewById<EditText>(R.id.pipTvInputPassword).text.toString()

            // Passes the two callbacks below as function references. Each of them either ends the
            // activity or updates the form.
            oidcRestClient.nativeLogin(::loginSuccessCallback, ::loginErrorCallback, clientId, ticket, email, password)
        }
    }

    private fun loginSuccessCallback(idToken: String) {
        val intent = Intent()
        intent.putExtra(PIP_LOGIN_TOKEN, idToken)
        setResult(RESULT_OK, intent)

        finish()
    }

    private fun loginErrorCallback(errorMessage: String, errorCode: Int) {
        // Example: a 500 ends the activity with message and code, while a 401 keeps the form open.
        if (errorCode != 400 && errorCode != 401) {
            val intent = Intent()
            intent.putExtra(ERROR_MESSAGE, errorMessage)
            intent.putExtra(ERROR_CODE, errorCode)
            // Errors are also returned with RESULT_OK, so getResult tells them apart from success
            // only by which extras are present.
            setResult(RESULT_OK, intent)

            finish()
        } else {
            // Bad credentials stay on the form so the user can retry
            val errorView = findViewById<TextView>(R.id.pipTvMainFragmentErrorPanel)
            errorView.text = getString(R.string.pip_oidc_error_unauthorized_user)
        }
    }

    private fun isValid(): Boolean {
        var valid = findViewById<EditText>(R.id.pipTvInputEmail).isValid(R.string.pip_oidc_validation_error_email_is_blank)
        // The password check is written before && so it always runs. Both fields get their error
        // marker even when the email is already blank.
        valid = findViewById<EditText>(R.id.pipTvInputPassword).isValid(R.string.pip_oidc_validation_error_password_is_blank) && valid

        return valid
    }

    /**
     * Sets the field's error text when it is blank and clears it otherwise, so a marker left from
     * an earlier attempt goes away.
     */
    private fun EditText.isValid(errorResourceId: Int) = if (text.isNullOrBlank()) {
        error = getString(errorResourceId)

        false
    } else {
        error = null

        true
    }

    companion object {
        const val BASE_URL = "baseUrl"
        const val CLIENT_ID = "clientId"
        private const val TICKET = "ticket"
        private const val PIP_LOGIN_TOKEN = "pipLoginToken"
        private const val ERROR_MESSAGE = "errorMessage"
        private const val ERROR_CODE = "errorCode"

        /**
         * If the token extra is present the result is Success. Otherwise it is Error, with an
         * empty message and code -1 when those extras are missing.
         */
        fun getResult(data: Intent) = if (data.hasExtra(PIP_LOGIN_TOKEN)) {
            Result.Success(data.getStringExtra(PIP_LOGIN_TOKEN)!!)
        } else {
            Result.Error(data.getStringExtra(ERROR_MESSAGE) ?: "", data.getIntExtra(ERROR_CODE, -1))
        }

        /**
         * Only the ticket is taken from the authorize response.
         */
        internal fun newInstance(
            context: Context,
            baseUrl: String,
            clientId: String,
            authorizeResponse: NativeAuthorize
        ) = Intent(context, PipOidcTvLoginActivity::class.java).also {
            it.putExtra(BASE_URL, baseUrl)
            it.putExtra(CLIENT_ID, clientId)
            it.putExtra(TICKET, authorizeResponse.ticket)
        }
    }
}
