/*
 * Handles a verify-email deep link: the intent's URI goes to PipOidc on an IO thread, the result's
 * type is logged on the main thread, and the activity closes at once.
 */
package net.pellatix.pipoidcsdk.deeplink

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import net.pellatix.pipoidcsdk.PipOidc

class VerifyMailDeepLinkActivity : AppCompatActivity() {
    private fun handleDeepLink(uri: Uri) {
        // A fresh scope that is not tied to this activity, so the finish() in onCreate does not
        // cancel the pending call.
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO){
                PipOidc.onReceivedVerifyEmailDeepLink(URL(uri.toString()))
            }
            // Only the result type is logged; the result may carry an id token.
            Log.d("PIPOIDC", "Received deeplink result ${result.javaClass.simpleName}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        if (uri != null) {
            handleDeepLink(uri)
        }
        finish()
    }
}
