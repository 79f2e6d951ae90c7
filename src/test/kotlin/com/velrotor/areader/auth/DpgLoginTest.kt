package com.velrotor.areader.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import be.pellatix.red.mobile.android.trn.R
import com.velrotor.areader.ApplicationGenericWrapper
import com.velrotor.reader.base.model.ProvisionalKt
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.ui.LoginBuyActivity
import com.velrotor.reader.ui.WebActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import net.pellatix.pipoidcsdk.GoogleLoginActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationGenericWrapper::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DpgLoginTest {

    /**
     * A fresh server per test; stop() shuts it down.
     */
    private val backend = MockWebServer()
    private lateinit var loginBuy: LoginBuyActivity
    /**
     * single() fails unless exactly one fragment is on LoginBuyActivity.
     */
    private val fragment get() = loginBuy.supportFragmentManager.fragments.single() as DpgLoginFragment

    @Before
    fun openLoginBuy() {
        // Trampoline runs io work on the calling thread, so the backend call ends inside signIn.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // the app reads AppPrefs.backendUrl when it starts: set just before the (lazy) app's onCreate
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) AppPrefs(app).backendUrl = backend.url("/").toString()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginBuyActivity::class.java)
            .putExtra("loginbuy.provisional_key", ProvisionalKt.ProvisionalItem("c1"))
            .putExtra("loginbuy.alternative_input_key", "code 7")
        loginBuy = Robolectric.buildActivity(LoginBuyActivity::class.java, intent).setup().get()
    }

    @After
    fun stop() {
        backend.shutdown()
        RxJavaPlugins.reset()
    }

    /** Sign-in button -> PIP activity given the redirect with [fragment] (null: its back button) -> result handed back. */
    private fun signIn(fragment: String?) {
        this.fragment.requireView().findViewById<View>(R.id.sign_in_button).performClick()
        // The request code kept here is what receiveResult uses to route the PIP result back to
        // the fragment.
        val started = shadowOf(loginBuy).nextStartedActivityForResult
        assertEquals(DpgPipLoginWebViewActivity::class.java.name, started.intent.component!!.className)
        val pip = Robolectric.buildActivity(DpgPipLoginWebViewActivity::class.java, started.intent).setup().get()
        val base = pip.getString(R.string.pip_base_url)
        val webView = pip.findViewById<FrameLayout>(R.id.pip_framelayout).getChildAt(0) as WebView
        // Only the start is checked: baseUrl/authorize followed by client_id, the first parameter
        // AuthorizeUrlBuilder adds.
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("$base/authorize?client_id=" + pip.getString(R.string.pip_client_id)))
        if (fragment == null) pip.findViewById<View>(R.id.pip_back_button).performClick()
        else shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "$base/mobile/callback#" + fragment)
        // Back or redirect must both finish the PIP activity.
        assertTrue(pip.isFinishing)
        shadowOf(loginBuy).receiveResult(started.intent, shadowOf(pip).resultCode, shadowOf(pip).resultIntent)
    }

    /**
     * Header alg "none" and a fixed ".sig": only the payload is decoded; parts are base64url
     * without padding.
     */
    private fun jwt(payload: String) = listOf("""{"alg":"none"}""", payload)
        .joinToString(".", postfix = ".sig") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    @Test
    fun pipSignInLogsInWithTheTokensEmailAndSub() {
        backend.enqueue(MockResponse().setBody("""{"user_id":"user-anna","provider":"PIP"}"""))
        signIn("id_token=" + jwt("""{"sub":"sub-anna-1","email":"anna@example.com"}""") + "&state=news-reader-app")

        val request = backend.takeRequest()
        assertEquals("/login", request.path)
        // Form body: "@" becomes %40 and a space becomes "+"; sub is sent as both password and
        // sub.
        assertEquals("username=anna%40example.com&password=sub-anna-1&alternative_input=code+7&sub=sub-anna-1", request.body.readUtf8())
        assertEquals("user-anna", UserPreferences.getInstance().userId)
        assertEquals("sub-anna-1", DpgPipPref.create().sub)
        // Lets the finish posted after login run before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loginBuy.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(loginBuy).resultCode)
        assertEquals(ProvisionalKt.ProvisionalItem("c1"), shadowOf(loginBuy).resultIntent.getSerializableExtra("loginbuy.provisional_key"))
    }

    @Test
    fun refusedLoginShowsAToastAndKeepsTheScreen() {
        // 401: the backend refuses the login.
        backend.enqueue(MockResponse().setResponseCode(401))
        signIn("id_token=" + jwt("""{"sub":"sub-anna-1","email":"anna@example.com"}""") + "&state=news-reader-app")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(loginBuy.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(loginBuy.isFinishing)
        // userId stays empty after a refused login.
        assertEquals("", UserPreferences.getInstance().userId)
    }

    @Test
    fun cancelledGoogleLoginReturnsToThePipPage() {
        // Started without an intent; only its web view client is exercised.
        val pip = Robolectric.buildActivity(DpgPipLoginWebViewActivity::class.java).setup().get()
        val webView = pip.findViewById<FrameLayout>(R.id.pip_framelayout).getChildAt(0) as WebView
        // True: the Google auth URL is intercepted and handed to GoogleLoginActivity instead of
        // loading in the web view.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://accounts.google.com/o/oauth2/auth"))
        val google = shadowOf(pip).nextStartedActivityForResult
        assertEquals(GoogleLoginActivity::class.java.name, google.intent.component!!.className)

        shadowOf(pip).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        val state = pip.getString(R.string.pip_client_id)
        // A cancel sends the web view back with error=access_denied and the client id as state.
        assertEquals(pip.getString(R.string.pip_base_url) + "/social/google?state=$state&error=access_denied", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun cancelledBlankMissingOrUndecodableTokenLeavesTheUserLoggedOut() {
        // Back button, blank token and undecodable token, then results carrying an empty or a null
        // intent.
        signIn(null)
        signIn("id_token=&state=news-reader-app")
        signIn("id_token=not-a-jwt&state=news-reader-app")
        fragment.onActivityResult(4200, Activity.RESULT_OK, Intent())
        fragment.onActivityResult(4200, Activity.RESULT_OK, null)

        // None of the five may reach the backend.
        assertEquals(0, backend.requestCount)
        assertEquals("", UserPreferences.getInstance().userId)
        assertEquals("", DpgPipPref.create().sub)
    }

    @Test
    fun logoutClearsTheSubSoTheNextLoginDoesNotSendIt() {
        DpgPipPref.create().sub = "sub-anna-1"
        val manager = (RuntimeEnvironment.getApplication() as ApplicationGenericWrapper).authenticateManager
        manager.logout(loginBuy)
        assertEquals("", DpgPipPref.create().sub)
        // With sub cleared, composeExtra gives an empty string.
        assertEquals("", manager.authenticationProvider.composeExtra(null))
    }

    @Test
    fun externalBuyButtonShowsAndOpensTheBuyUrlInTheWebView() {
        val button = fragment.requireView().findViewById<View>(R.id.external_buy_button)
        assertEquals(View.VISIBLE, button.visibility)
        // The click is expected to start WebActivity with the buy URL and the sign-up title.
        button.performClick()
        val web = shadowOf(loginBuy).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(loginBuy.getString(R.string.loginbuy_external_buy_url), web.getStringExtra(WebActivity.EXTRA_URL))
        assertEquals(loginBuy.getString(R.string.sign_up), web.getStringExtra(WebActivity.EXTRA_TITLE))
    }
}
