/*
 * Exercises the PipOidc entry points against a MockWebServer that plays the identity provider.
 * Each test starts the server and calls init with client id "cid", the server's base URL and an
 * analytics delegate. That delegate appends every event list it receives to events, so assertions
 * see one element per delegate call. Blocking calls take the queued responses in order, and the
 * callback forms are awaited with waitFor. Other tests cover the login WebView, social-login
 * result handling, the JavaScript analytics bridge, deep-link routing from the manifest and the
 * social login activities across recreation.
 */
package net.pellatix.pipoidcsdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import com.facebook.internal.FacebookInitProvider
import java.net.URL
import java.util.concurrent.TimeUnit
import net.pellatix.pipoidcsdk.client.LoginResult
import net.pellatix.pipoidcsdk.client.VerifyResult
import net.pellatix.pipoidcsdk.deeplink.ContinuePasswordResetDeepLinkActivity
import net.pellatix.pipoidcsdk.deeplink.ContinuePasswordResetDeepLinkResult
import net.pellatix.pipoidcsdk.deeplink.VerifyEmailDeepLinkResult
import net.pellatix.pipoidcsdk.deeplink.VerifyMailDeepLinkActivity
import net.pellatix.pipoidcsdk.service.AnalyticsDelegate
import net.pellatix.pipoidcsdk.service.AuthorizeUrlBuilder
import net.pellatix.pipoidcsdk.service.AuthorizeUrlBuilder.TokenType.PIP_LOGIN
import net.pellatix.pipoidcsdk.service.JavaScriptAnalyticsInterface
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Polls the main looper until [done] holds (the SDK's callbacks come back from the IO dispatcher). */
fun waitFor(done: () -> Boolean) {
    // Runs at most 500 rounds of idling plus a 10 ms sleep, about five seconds, before the timeout
    // error.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * A 302 to location, with a Set-Cookie header only when cookie is given.
 */
fun redirect(location: String, cookie: String? = null) = MockResponse().setResponseCode(302)
    .setHeader("Location", location).apply { cookie?.let { setHeader("Set-Cookie", it) } }

/**
 * Takes any status and body; it is also used for plain HTML pages.
 */
fun json(code: Int, body: String) = MockResponse().setResponseCode(code).setBody(body)

@RunWith(RobolectricTestRunner::class)
class PipOidcTest {
    private val server = MockWebServer()
    private val events = mutableListOf<List<Map<String, Map<String, String>>>>()
    private lateinit var base: String
    // Built lazily, only in tests that need a context or a resolver.
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    // The redirect URI used by the REST logins; the mock redirects point at it.
    private val callback = AuthorizeUrlBuilder.restRedirectUri

    @Before
    fun setUp() {
        server.start()
        // Trimming the trailing slash lets expected URLs be written as "$base/path".
        base = server.url("/").toString().trimEnd('/')
        init(base)
    }

    private fun init(url: String) = PipOidc.init {
        clientId = "cid"
        baseUrl = url
        analyticsDelegate = object : AnalyticsDelegate {
            override fun onAnalyticsEvent(eventList: List<Map<String, Map<String, String>>>) {
                events += eventList
            }
        }
    }

    @After
    fun tearDown() = server.shutdown()

    // One event list holding the identity map the SDK reports for a login of that type.
    private fun identity(loginType: String) = listOf(mapOf("identity" to mapOf("client_id" to "cid", "login_type" to loginType)))

    @Test
    fun initRejectsBlankValuesAndEntryPointsThrowBeforeInit() {
        // With the private clientId on the PipOidc object set blank by reflection, each entry
        // point listed below must throw IllegalStateException.
        PipOidc::class.java.getDeclaredField("clientId").apply { isAccessible = true }.set(PipOidc, "")
        // init rejects a blank baseUrl and, next, a block that sets no clientId, each with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { PipOidc.init { clientId = "c"; baseUrl = " " } }
        assertThrows(IllegalArgumentException::class.java) { PipOidc.init { baseUrl = base } }
        val web = WebView(activity)
        val url = URL("$base/verify-mail/t")
        listOf<() -> Unit>(
            { PipOidc.loginNonInteractive("t", PIP_LOGIN) },
            { PipOidc.loginNonInteractive("t", PIP_LOGIN, {}, { _, _ -> }) },
            { PipOidc.verifyAccount(url) },
            { PipOidc.verifyAccount(url, {}, { _, _ -> }) },
            { PipOidc.getNativeLoginIntent(activity, {}, { _, _ -> }) },
            { PipOidc.getLoginWebView(activity, {}, {}) },
            { PipOidc.getLoginWebView(activity, "t", PIP_LOGIN, {}, {}) },
            { PipOidc.handleSocialLoginCallback(web, 1462, Activity.RESULT_OK, null) },
            { PipOidc.handleGoogleCallback(web, Activity.RESULT_OK, null) },
            { PipOidc.handleFacebookCallback(web, Activity.RESULT_OK, null) },
            { PipOidc.onReceivedVerifyEmailDeepLink(url) },
        ).forEach { assertThrows(IllegalStateException::class.java) { it() } }
    }

    @Test
    fun loginWebViewLoadsAuthorizeUrlAndEndsOnRedirectWithIdToken() {
        var idToken: String? = null
        // The extra map goes into the authorize query as given, here ui_locales=nl.
        val webView = PipOidc.getLoginWebView(activity, { idToken = it }, {}, hashMapOf("ui_locales" to "nl"))
        val loaded = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("$base/authorize", loaded.buildUpon().clearQuery().build().toString())
        assertEquals("cid", loaded.getQueryParameter("client_id"))
        assertEquals("id_token", loaded.getQueryParameter("response_type"))
        assertEquals("openid email", loaded.getQueryParameter("scope"))
        assertEquals("nl", loaded.getQueryParameter("ui_locales"))
        // The interactive login sends no prompt, whereas loginNonInteractive sends prompt=none.
        assertNull(loaded.getQueryParameter("prompt"))
        val redirect = loaded.getQueryParameter("redirect_uri")!!
        assertEquals(AuthorizeUrlBuilder.getRedirectUri(base), redirect)

        val client = shadowOf(webView).webViewClient
        // A page that is not the redirect URI is left to load in the WebView.
        assertTrue(!client.shouldOverrideUrlLoading(webView, "$base/login"))
        // The login type is taken from this cookie on the redirect URI and ends up in the
        // analytics event.
        CookieManager.getInstance().setCookie(redirect, "x-oidcp-logintype=password")
        // Intercepting the redirect reads id_token from the fragment and hands it to the success
        // callback.
        assertTrue(client.shouldOverrideUrlLoading(webView, "$redirect#state=cid&id_token=jwt"))
        assertEquals("jwt", idToken)
        assertEquals(listOf(identity("password")), events)
        // No log line may contain the token.
        assertTrue(ShadowLog.getLogs().none { it.msg.contains("jwt") })
    }

    @Test
    fun loginNonInteractiveInBothForms() {
        // A trailing slash on baseUrl still yields the path /authorize.
        init("$base/")
        // Three blocking calls take these in order: a token with an sso cookie, a login_required
        // error mapped to OIDC-001, and a plain HTML page mapped to OIDC-999.
        server.enqueue(redirect("$callback#id_token=jwt", "x-oidcp-logintype=sso; Path=/"))
        server.enqueue(redirect("$callback#error=login_required"))
        server.enqueue(json(200, "<html/>"))
        assertEquals(LoginResult.Success("jwt"), PipOidc.loginNonInteractive("plt", PIP_LOGIN))
        val sent = server.takeRequest().requestUrl!!
        assertEquals("/authorize", sent.encodedPath)
        assertEquals("plt", sent.queryParameter("pip_login_token"))
        assertEquals("none", sent.queryParameter("prompt"))
        assertEquals(callback, sent.queryParameter("redirect_uri"))
        assertEquals(listOf(identity("sso")), events)
        assertEquals("OIDC-001", (PipOidc.loginNonInteractive("plt", PIP_LOGIN) as LoginResult.Failure).errorCode)
        assertEquals("OIDC-999", (PipOidc.loginNonInteractive("plt", PIP_LOGIN) as LoginResult.Failure).errorCode)

        server.enqueue(redirect("$callback#id_token=jwt2"))
        server.enqueue(redirect("$callback#error=login_required"))
        val results = mutableListOf<String>()
        // Each round waits until that round's callback has added its entry, so the two requests
        // never overlap.
        repeat(2) { PipOidc.loginNonInteractive("plt", PIP_LOGIN, { results += it }, { _, code -> results += code }) ; waitFor { results.size > it } }
        assertEquals(listOf("jwt2", "OIDC-001"), results)

        // a redirect to an http(s) callback is read, not followed
        server.enqueue(redirect("$base/mobile/callback#id_token=jwt3"))
        server.enqueue(json(200, "<html/>"))
        assertEquals(LoginResult.Success("jwt3"), PipOidc.loginNonInteractive("plt", PIP_LOGIN))
    }

    @Test
    fun verifyAccountInBothForms() {
        // The answers come in order: a login token, then OIDC-046 read as expired, then OIDC-047
        // read as unknown.
        server.enqueue(json(200, """{"pipLoginToken":"plt"}"""))
        server.enqueue(json(400, """{"errorCode":"OIDC-046"}"""))
        server.enqueue(json(400, """{"errorCode":"OIDC-047"}"""))
        val url = URL("$base/verify-mail/tok")
        assertEquals(VerifyResult.Success("plt"), PipOidc.verifyAccount(url))
        val sent = server.takeRequest()
        assertEquals("POST", sent.method)
        // The last path segment of the verify link, tok, becomes part of a POST path, with
        // client_id in the query.
        assertEquals("/mobile/verification/tok?client_id=cid", sent.path)
        assertTrue(PipOidc.verifyAccount(url) is VerifyResult.Failure.VerificationExpiredException)
        assertTrue(PipOidc.verifyAccount(url) is VerifyResult.Failure.VerificationUnknownException)

        server.enqueue(json(200, """{"pipLoginToken":"plt2"}"""))
        server.enqueue(json(400, """{"errorCode":"OIDC-046"}"""))
        val results = mutableListOf<String>()
        repeat(2) { PipOidc.verifyAccount(url, { results += it }, { _, code -> results += code }); waitFor { results.size > it } }
        assertEquals(listOf("plt2", "OIDC-046"), results)
    }

    @Test
    fun socialLoginCallbacksLoadTheProviderCallbackUrls() {
        val webView = WebView(activity)
        // Hands a result intent with the given string extras to the SDK and returns what the
        // WebView last loaded.
        fun load(requestCode: Int, resultCode: Int, vararg extras: Pair<String, String>): String? {
            PipOidc.handleSocialLoginCallback(webView, requestCode, resultCode, Intent().apply { extras.forEach { putExtra(it.first, it.second) } })
            return shadowOf(webView).lastLoadedUrl
        }
        val ok = Activity.RESULT_OK
        val cancel = Activity.RESULT_CANCELED
        val error = Activity.RESULT_FIRST_USER
        // Request code 7564 routes to the Google callback and 1462 to Facebook. OK carries the
        // code or token, cancel maps to a fixed error, and other results pass errorReason on.
        assertEquals(base + "/social/google?state=cid&code=c1", load(7564, ok, "code" to "c1"))
        assertEquals(base + "/social/google?state=cid&error=access_denied", load(7564, cancel))
        assertEquals(base + "/social/google?state=cid&error=boom", load(7564, error, "errorReason" to "boom"))
        assertEquals(base + "/social/facebook?state=cid&access_token=at&granted_scopes=email", load(1462, ok, "accessToken" to "at", "grantedPermissions" to "email"))
        assertEquals(base + "/social/facebook?state=cid&error_reason=user_denied", load(1462, cancel))
        assertEquals(base + "/social/facebook?state=cid&error_reason=bad", load(1462, error, "errorReason" to "bad"))
        // An unknown request code loads nothing, so the URL from the previous call is still the
        // last one.
        assertEquals(base + "/social/facebook?state=cid&error_reason=bad", load(1, ok, "code" to "ignored"))
    }

    @Test
    fun javaScriptAnalyticsReachesTheDelegate() {
        val webView = PipOidc.getLoginWebView(activity, {}, {})
        // The login WebView registers the bridge under the name MobileAnalytics.
        val bridge = shadowOf(webView).getJavascriptInterface("MobileAnalytics") as JavaScriptAnalyticsInterface
        bridge.sendAnalytics("""[{"identity":{"client_id":"cid","login_type":"google"}}]""")
        bridge.sendAnalytics("""{"identity":{}}""")
        bridge.sendAnalytics("not json")
        bridge.sendAnalytics(null)
        // Only the first input carries an identity; the other three inputs together add one
        // further delegate call, with an empty list.
        assertEquals(listOf(identity("google"), emptyList()), events)
    }

    @Test
    fun passwordResetDeepLink() {
        // The id_token query parameter becomes the result; the same link without it yields
        // Failure.
        val link = Uri.parse("$base/continue-password-reset?id_token=jwt")
        // The manifest routes this link to the password reset activity.
        val resolved = activity.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, link), 0)!!
        assertEquals(ContinuePasswordResetDeepLinkActivity::class.java.name, resolved.activityInfo.name)
        assertEquals(ContinuePasswordResetDeepLinkResult.Success("jwt"), PipOidc.onReceivedContinuePasswordResetDeepLink(URL(link.toString())))
        assertTrue(PipOidc.onReceivedContinuePasswordResetDeepLink(URL("$base/continue-password-reset")) is ContinuePasswordResetDeepLinkResult.Failure)
    }

    @Test
    fun verifyEmailDeepLinkVerifiesThenLogsIn() {
        // The deep link first posts the verification, then logs in with the returned token; the
        // third response fails the second verification attempt.
        server.enqueue(json(200, """{"pipLoginToken":"plt"}"""))
        server.enqueue(redirect("$callback#id_token=jwt"))
        server.enqueue(json(400, """{"errorCode":"OIDC-046"}"""))
        val link = Uri.parse("$base/verify-mail/tok")
        val resolved = activity.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, link), 0)!!
        assertEquals(VerifyMailDeepLinkActivity::class.java.name, resolved.activityInfo.name)
        assertEquals(VerifyEmailDeepLinkResult.Success("jwt"), PipOidc.onReceivedVerifyEmailDeepLink(URL(link.toString())))
        // The second request is the login, carrying the token from the verification.
        assertEquals("plt", server.run { takeRequest(); takeRequest() }.requestUrl!!.queryParameter("pip_login_token"))
        assertEquals("OIDC-046", (PipOidc.onReceivedVerifyEmailDeepLink(URL(link.toString())) as VerifyEmailDeepLinkResult.Failure).errorCode)
        // Drains the failed request so that the next takeRequest sees the activity's first one.
        server.takeRequest()

        server.enqueue(json(200, """{"pipLoginToken":"plt"}"""))
        server.enqueue(redirect("$callback#id_token=jwt"))
        Robolectric.buildActivity(VerifyMailDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        // Five requests: three from the direct calls and two from the activity.
        waitFor { server.requestCount == 5 }
        assertEquals("/mobile/verification/tok?client_id=cid", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        waitFor { ShadowLog.getLogsForTag("PIPOIDC").isNotEmpty() }
        // The activity logs its result exactly once under the PIPOIDC tag.
        assertEquals("Received deeplink result Success", ShadowLog.getLogsForTag("PIPOIDC").single().msg)
    }

    @Test
    fun socialLoginActivitiesStartTheirSignInOnceAcrossRecreation() {
        val google = Robolectric.buildActivity(GoogleLoginActivity::class.java).setup()
        // nextStartedActivityForResult consumes the intent it returns, so null after recreation
        // means no second sign-in was started.
        assertNotNull(shadowOf(google.get()).nextStartedActivityForResult)
        google.recreate()
        assertNull(shadowOf(google.get()).nextStartedActivityForResult)

        Robolectric.setupContentProvider(FacebookInitProvider::class.java) // the manifest's provider sets up the SDK
        val facebook = Robolectric.buildActivity(FacebookLoginActivity::class.java).setup()
        assertNotNull(shadowOf(facebook.get()).nextStartedActivityForResult)
        facebook.recreate()
        assertNull(shadowOf(facebook.get()).nextStartedActivityForResult)
    }
}
