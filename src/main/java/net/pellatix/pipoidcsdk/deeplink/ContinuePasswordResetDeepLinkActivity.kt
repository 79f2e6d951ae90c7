/*
 * Entry activity for a password-reset deep link. It passes the incoming link URI to PipOidc on an
 * IO thread and logs the result type on the main thread.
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

import net.pellatix.pipoidcsdk.PipOidc

import java.net.URL

class ContinuePasswordResetDeepLinkActivity : AppCompatActivity() {

    private fun handleDeepLink(data: Uri) {
        // The scope is created here and is not tied to the activity, so the work goes on after
        // finish() below.
        CoroutineScope(Dispatchers.Main).launch {
            val deepLinkResult = withContext(Dispatchers.IO) {
                PipOidc.onReceivedContinuePasswordResetDeepLink(URL(data.toString()))
            }
            // Only the result type is logged; the result may carry an id token.
            Log.d("PIPOIDC", "Received deeplink result ${deepLinkResult.javaClass.simpleName}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let {
            handleDeepLink(it)
        }
        finish()
    }
}
