/*
 * Exercises the TV login end to end on Robolectric against one MockWebServer that serves its
 * queued responses in order, so each enqueue must come before the call or click it answers.
 * PipOidc is set up with the server's URL. getNativeLoginIntent first reports a 500 to its error
 * callback, then yields an intent from an authorize reply that carries a ticket.
 * PipOidcTvLoginActivity is then driven with that intent through empty fields, a 401 and an
 * id-token redirect, and a second activity through a 503.
 */
package net.pellatix.pipoidcsdk

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import net.pellatix.pipoidcsdk.service.AuthorizeUrlBuilder
import net.pellatix.pipoidcsdk.tv.PipOidcTvLoginActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PipOidcTvLoginTest {
    private val server = MockWebServer().apply { start() }
    /**
     * The URL of "/" ends in a slash, which is trimmed so that baseUrl is only scheme, host and
     * port.
     */
    private val base = server.url("/").toString().trimEnd('/')

    /**
     * JUnit makes a new instance per test, so each test starts its own server and this stops it.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun nativeLoginIntentThenTvLogin() {
        PipOidc.init { clientId = "cid"; baseUrl = base }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        server.enqueue(json(500, ""))
        server.enqueue(json(200, """{"nativeAuthorize":{"ticket":"tkt"}}"""))
        val errors = mutableListOf<Int>()
        PipOidc.getNativeLoginIntent(host, {}, { _, code -> errors += code })
        waitFor { errors.isNotEmpty() }
        assertEquals(listOf(500), errors)
        var intent: Intent? = null
        PipOidc.getNativeLoginIntent(host, { intent = it }, { _, _ -> })
        waitFor { intent != null }
        // Skips the request that got the 500; the next one is the successful authorize POST, whose
        // body is form-encoded.
        server.takeRequest()
        val form = server.takeRequest().body.readUtf8()
        assertTrue(form, form.contains("client_id=cid") && form.contains("response_type=id_token"))

        val controller = Robolectric.buildActivity(PipOidcTvLoginActivity::class.java, intent).setup()
        val activity = controller.get()
        val email = activity.findViewById<EditText>(R.id.pipTvInputEmail)
        val password = activity.findViewById<EditText>(R.id.pipTvInputPassword)
        val login = activity.findViewById<Button>(R.id.pipTvButtonLogin)
        login.performClick()
        assertNotNull(email.error)
        assertNotNull(password.error)
        // Both empty fields are flagged and no request is sent: the count is still the two
        // authorize calls.
        assertEquals(2, server.requestCount)

        email.setText("a@b.c")
        password.setText("pw")
        server.enqueue(json(401, "{}"))
        login.performClick()
        val error = activity.findViewById<TextView>(R.id.pipTvMainFragmentErrorPanel)
        waitFor { error.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.pip_oidc_error_unauthorized_user), error.text.toString())
        assertNull(email.error)
        assertFalse(activity.isFinishing)
        val body = server.takeRequest().body.readUtf8()
        // The ticket "tkt" from the second authorize reply goes out with the credentials and the
        // client id.
        assertEquals("""{"userName":"a@b.c","password":"pw","clientId":"cid","ticket":"tkt"}""", body)

        // A redirect to restRedirectUri whose fragment holds state and id_token finishes the
        // activity with a Success carrying "jwt".
        server.enqueue(redirect("${AuthorizeUrlBuilder.restRedirectUri}#state=cid&id_token=jwt"))
        login.performClick()
        waitFor { activity.isFinishing }
        val success = PipOidcTvLoginActivity.getResult(shadowOf(activity).resultIntent)
        assertEquals("jwt", (success as PipOidcTvLoginActivity.Result.Success).idToken)

        val other = Robolectric.buildActivity(PipOidcTvLoginActivity::class.java, intent).setup().get()
        other.findViewById<EditText>(R.id.pipTvInputEmail).setText("a@b.c")
        other.findViewById<EditText>(R.id.pipTvInputPassword).setText("pw")
        server.enqueue(json(503, ""))
        other.findViewById<Button>(R.id.pipTvButtonLogin).performClick()
        waitFor { other.isFinishing }
        // Unlike the 401, which left the activity open with a message, a 503 finishes it, still
        // with RESULT_OK; the failure travels in the Result.Error with the status code and a
        // generic message.
        assertEquals(Activity.RESULT_OK, shadowOf(other).resultCode)
        val failure = PipOidcTvLoginActivity.getResult(shadowOf(other).resultIntent) as PipOidcTvLoginActivity.Result.Error
        assertEquals(503, failure.errorCode)
        assertEquals("Error occurred when logging in", failure.errorMessage)
    }
}
