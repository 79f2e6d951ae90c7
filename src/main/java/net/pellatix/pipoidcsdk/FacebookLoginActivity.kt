/*
 * Runs a Facebook login inside its own activity and hands the outcome back to whoever started it
 * through the activity result. On creation it reads the application id from the manifest metadata,
 * sets it on the Facebook SDK, creates a callback manager and registers a login callback; on a
 * fresh start it logs out any earlier session and asks for read permissions. The SDK's result
 * arrives in onActivityResult and is forwarded to the callback manager. The registered callback
 * then finishes with RESULT_OK plus the token and permissions, with RESULT_CANCELED, or with
 * RESULT_FIRST_USER plus an error message.
 */
package net.pellatix.pipoidcsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/** Activity that handles the login for Facebook. */
class FacebookLoginActivity : AppCompatActivity() {

    /**
     * Set in initSocialLogin, which onCreate runs before anything else, so onActivityResult can
     * rely on it being initialised.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * Inits the Facebook SDK and registers the login callback.
     */
    private fun initSocialLogin() {
        val applicationContext: Context = this.applicationContext
        val packageManager = applicationContext.packageManager
        val applicationInfo =
            packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        val bundle = applicationInfo.metaData

        val applicationId = bundle.getString("com.facebook.sdk.ApplicationId")
        FacebookSdk.setApplicationId(applicationId)

        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(this.callbackManager, object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    setResult(Activity.RESULT_CANCELED, Intent())
                    finish()
                }

                override fun onError(exception: FacebookException) {
                    val intent = Intent()
                    intent.putExtra(ERROR_REASON, exception.message)

                    setResult(Activity.RESULT_FIRST_USER, intent)
                    finish()
                }

                override fun onSuccess(loginResult: LoginResult) {
                    val intent = Intent()
                    intent.putExtra(ACCESS_TOKEN, loginResult.accessToken.token)
                    // Permissions are joined with single spaces, so email and public_profile
                    // become "email public_profile".
                    intent.putExtra(GRANTED_PERMISSIONS, loginResult.recentlyGrantedPermissions.joinToString(" "))

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
    }

    /**
     * Called after [startActivityForResult] has finished.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding the result to the callback manager is what fires one of the registered
        // callbacks above.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /** @see [Activity.onCreate] **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSocialLogin()
        setContentView(R.layout.facebook_login_activity)
        // A recreated activity keeps the login it already started.
        if (savedInstanceState != null) {
            return
        }
        // Logging out first makes the login start from a clean session.
        LoginManager.getInstance().logOut()
        Log.d(TAG, "logInWithReadPermissions")
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("email", "public_profile"))
    }

    companion object {
        private const val TAG = "FacebookActivity"

        const val FACEBOOK_LOGIN_ACTIVITY_REQUEST_CODE = 1462

        const val ERROR_REASON = "errorReason"

        const val ACCESS_TOKEN = "accessToken"

        const val GRANTED_PERMISSIONS = "grantedPermissions"
    }
}
