/*
 * Runs a Google sign-in in its own activity and returns a server auth code to the caller as the
 * activity result. A fresh onCreate builds sign-in options that request a server auth code for the
 * configured client id, plus the email, and launches the sign-in intent under its own request
 * code. onActivityResult reads the signed-in account from the returned intent. It then finishes
 * with RESULT_OK and the code, with RESULT_CANCELED when the user cancelled, or with
 * RESULT_FIRST_USER and the error message.
 */
package net.pellatix.pipoidcsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

class GoogleLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity waits for the result of the sign-in it already started.
        if (savedInstanceState == null) {
            initSocialLogin()
        }
        setContentView(R.layout.google_login_activity)
    }

    /**
     * Inits the Google SDK and performs login.
     */
    private fun initSocialLogin() {
        val options: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(getString(R.string.google_client_id))
            .requestEmail()
            .build()
        val client: GoogleSignInClient = GoogleSignIn.getClient(this, options)
        // The result comes back to onActivityResult under GOOGLE_ACTIVITY_REQUEST_CODE, the only
        // request code that method handles.
        startActivityForResult(client.signInIntent, GOOGLE_ACTIVITY_REQUEST_CODE)
    }

    /**
     * Called after [startActivityForResult] has finished.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GOOGLE_ACTIVITY_REQUEST_CODE) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed, which sends control to the
                // catch block.
                val account = task.getResult(ApiException::class.java)

                val intent = Intent()
                // The extra holds null when no account came back.
                intent.putExtra(CODE, account?.serverAuthCode)

                setResult(RESULT_OK, intent)
                finish()
            } catch (exception: ApiException) {
                val intent = Intent()
                if (exception.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) { // User canceled the login flow.
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                } else {
                    intent.putExtra(ERROR_REASON, exception.message)
                    setResult(Activity.RESULT_FIRST_USER, intent)
                    finish()
                }
            }
        }
    }

    companion object {
        const val GOOGLE_LOGIN_ACTIVITY_REQUEST_CODE = 7564

        const val GOOGLE_ACTIVITY_REQUEST_CODE = 4589

        const val CODE = "code"

        const val ERROR_REASON = "errorReason"
    }
}
