/*
 * Builds the login WebView for the OIDC flow and decides which navigations leave it. createWebView
 * constructs the view, and finishWebView enables JavaScript and popups, installs a WebViewClient,
 * a WebChromeClient and the MobileAnalytics bridge, then loads the start URL. Every navigation
 * goes through handleLoginWebViewUrlLoading. A redirect-URI hit carrying an id_token gives the
 * token to the success callback and publishes the login-type event. Facebook, Google and inbox
 * URLs launch native activities instead of loading in the page.
 */
package net.pellatix.pipoidcsdk.service

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Build
import android.os.Message
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URL
import net.pellatix.pipoidcsdk.FacebookLoginActivity
import net.pellatix.pipoidcsdk.GoogleLoginActivity
import net.pellatix.pipoidcsdk.R
import net.pellatix.pipoidcsdk.isOnline

class OidcWebViewBuilder(
    private val analyticsDelegate: AnalyticsDelegate?,
    private val analyticsService: AnalyticsService?,
    private val baseUrl: String,
    private val clientId: String) {
    companion object {
        /**
         * Matched with contains, so the URL may sit anywhere in the navigated address, but only
         * with this exact versioned dialog path; INBOX_URL, by contrast, must match exactly.
         */
        const val FACEBOOK_OAUTH_URL = "https://www.facebook.com/v3.2/dialog/oauth?client_id="
        const val GOOGLE_OAUTH_URL = "https://accounts.google.com/o/oauth2"
        const val INBOX_URL = "mail://inbox"
        const val ID_TOKEN = "id_token"
    }

    /**
     * Returns true when the navigation is consumed and the WebView must not load it, and false to
     * let it load; a null url always loads. The checks run in order, so the redirect check wins
     * over the rest.
     */
    private fun handleLoginWebViewUrlLoading(
        activity: Activity,
        loginSuccessCallback: (String) -> Unit,
        url: String?,
        clientId: String
    ) : Boolean {
        if (url != null) {
            // The fragment, which carries the id token, is left out of the log.
            Log.d("PIPOIDC_MODULE", "Intercepted url: ${url.substringBefore('#')}")

            // Both the redirect-URI prefix and the text id_token= are required; a redirect without
            // a token falls through and loads normally.
            if (url.startsWith(AuthorizeUrlBuilder.getRedirectUri(baseUrl)) && url.contains("id_token=")) {
                val silentAuthUri = Uri.parse(url)
                val fragment = silentAuthUri.fragment

                // For example, the fragment 'state=s&id_token=t.u&x=y' splits into three parts,
                // the first part containing id_token is 'id_token=t.u', and this yields 't.u'. If
                // no part matches, first throws NoSuchElementException.
                val idToken = fragment?.split("&")
                    ?.first { it.contains(ID_TOKEN) }
                    ?.substringAfter("id_token=")

                // With no fragment the callback is skipped, but the URL is still consumed below.
                idToken?.let { loginSuccessCallback(it) }

                // The cookies are read for the redirect URL, so the login-type cookie set during
                // the login pages can be reported with the client id.
                val cookies = CookieManager.getInstance().getCookie(url)
                analyticsService?.publishLoginTypeEvent(cookies, clientId)

                return true
            }

            if (url.contains(FACEBOOK_OAUTH_URL)) {
                // A social login URL is consumed only if the native activity starts; otherwise
                // false lets the WebView load it.
                return startFacebookLoginActivity(activity)
            }

            if (url.contains(GOOGLE_OAUTH_URL)) {
                return startGoogleLoginActivity(activity)
            }

            if (url == INBOX_URL) {
                return startInboxActivity(activity)
            }
        }
        return false
    }


    /**
     * Handles requests for a new window: the link under the last hit test is opened in an outside
     * app with ACTION_VIEW. Returning false tells the WebView that no window was created. A null
     * hit-test extra makes Uri.parse throw, so it reaches loginErrorCallback like a missing
     * handler does.
     */
    private fun initChromeWebViewClient(loginErrorCallback: (Throwable) -> Unit) : WebChromeClient {
        return object : WebChromeClient(){
            override fun onCreateWindow(
                webView: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                try {
                    val newUrl = webView?.hitTestResult?.extra

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
                    webView?.context?.startActivity(intent)
                }catch (ex: Exception) {
                    Log.e("PIPOIDC_MODULE", "error in opening external url out of the loginWebview: $ex")
                    loginErrorCallback(IllegalStateException("error in opening external url out of the loginWebview: $ex"))
                }

                return false
            }
        }
    }

    /**
     * Both shouldOverrideUrlLoading overloads route to the same handler: the request-based one is
     * called from API 24 onward, and the string one on older versions.
     */
    private fun initLoginWebViewClient(activity: Activity, loginSuccessCallback: (String) -> Unit, loginErrorCallback: (Throwable) -> Unit): WebViewClient {
        return object : WebViewClient() {

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request != null) {
                    return handleLoginWebViewUrlLoading(activity, loginSuccessCallback, request.url.toString(), clientId)
                }

                return false
            }

            /**
             * This callback fires for any failing resource load, not only the main page; it
             * reports an error only when the device is offline and leaves other failures to the
             * page.
             */
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                if(!view?.context.isOnline()){
                    loginErrorCallback(NoInternetException("No internet connection"))
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleLoginWebViewUrlLoading(activity, loginSuccessCallback, url, clientId)
            }
        }
    }

    /**
     * Lists every app that handles mailto: and makes the first one's launch intent the chooser
     * target, then adds the rest as labeled initial intents, so each app shows once; with apps A,
     * B and C, the chooser targets A and adds B and C. Returns false when no app is found or any
     * step throws.
     */
    private fun showEmailClientChooser(activity: Activity) : Boolean{
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
            val packageManager = activity.packageManager
            val infos = packageManager.queryIntentActivities(intent, 0)
            if (infos.size > 0) {
                var shareIntent =
                    Intent.createChooser(packageManager.getLaunchIntentForPackage(infos[0].activityInfo.packageName),
                        activity.getString(R.string.pip_oidc_email_chooser))
                val extraInfos = ArrayList<LabeledIntent>()
                for (index in 1 until infos.size) {
                    val info = infos[index]
                    val packageName = info.activityInfo.packageName
                    val launchIntent =
                        packageManager.getLaunchIntentForPackage(packageName)
                    extraInfos.add(
                        LabeledIntent(launchIntent, packageName, info.loadLabel(packageManager),
                            info.icon))
                }
                shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    extraInfos.toTypedArray())
                activity.startActivity(shareIntent)
                true
            } else {
                false
            }
        } catch (_: Exception) {
            false
        }
    }

    private fun startFacebookLoginActivity(activity: Activity) : Boolean{
        return try {
            val intent = Intent(activity, FacebookLoginActivity::class.java)
            // Keeps the native login screen out of the recents list.
            intent.flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            // The two request codes tell the two login results apart in the host activity.
            activity.startActivityForResult(intent, FacebookLoginActivity.FACEBOOK_LOGIN_ACTIVITY_REQUEST_CODE)
            true
        } catch (_: ActivityNotFoundException) {
            false
        }
    }

    private fun startGoogleLoginActivity(activity: Activity) : Boolean{
        return try {
            val intent = Intent(activity, GoogleLoginActivity::class.java)
            activity.startActivityForResult(intent, GoogleLoginActivity.GOOGLE_LOGIN_ACTIVITY_REQUEST_CODE)
            true
        } catch (_: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Opens the main screen of an e-mail app in its own task; the boolean result tells the handler
     * whether the inbox URL was consumed.
     */
    private fun startInboxActivity(activity: Activity): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            }
            activity.startActivity(intent)
            true
        } catch (_: ActivityNotFoundException) {
            // No app handles the e-mail category, offer a chooser of mailto: handlers instead
            showEmailClientChooser(activity)
        }
    }

    /**
     * If constructing the WebView with the activity throws, it retries with the application
     * context. The return inside catch leaves before let, so finishWebView runs exactly once on
     * either path.
     */
    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    fun createWebView(
        activity: Activity,
        loginSuccessCallback: (String) -> Unit,
        loginErrorCallback: (Throwable) -> Unit,
        url: URL
    ): WebView {
        return try {
            WebView(activity)
        }catch (ex: Exception) {
            Log.e(
                "PIPOIDC_MODULE",
                "Error creating login webview, fallback to app context webview",
                ex
            )
            return finishWebView(WebView(activity.applicationContext), activity, loginSuccessCallback, loginErrorCallback, url)
        }.let { webView ->
            finishWebView(webView, activity, loginSuccessCallback, loginErrorCallback, url)
        }
    }

    /**
     * The clients and the bridge are set before loadUrl, so the first navigation and the page's
     * first script already see them. Multiple-window support is what routes the page's popups to
     * onCreateWindow.
     */
    private fun finishWebView(
        webView: WebView,
        activity: Activity,
        loginSuccessCallback: (String) -> Unit,
        loginErrorCallback: (Throwable) -> Unit,
        url: URL
    ): WebView {
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        val originalUserAgent = webView.settings.userAgentString

        webView.webViewClient = initLoginWebViewClient (activity, loginSuccessCallback, loginErrorCallback)
        webView.webChromeClient = initChromeWebViewClient (loginErrorCallback)
        // Page scripts see this object as window.MobileAnalytics; only its @JavascriptInterface
        // methods, here sendAnalytics, can be called from JavaScript.
        webView.addJavascriptInterface(
            JavaScriptAnalyticsInterface(activity, analyticsDelegate),
            "MobileAnalytics"
        )

        webView.loadUrl(url.toString())

        return webView
    }
}
