/*
 * A process-wide entry point for the login SDK that must be configured once through init with a
 * client id and base URL, which then builds the shared analytics, REST, WebView and
 * social-callback helpers. Each login, verification and native-login method first checks that init
 * ran, then either assembles an authorize URL with AuthorizeUrlBuilder and hands it to
 * OidcRestClient or OidcWebViewBuilder, or calls the REST client directly. Results from the
 * Facebook and Google login activities are turned into callback URLs and loaded into the login
 * WebView. The two deep-link methods skip the init check and can run before configuration.
 */
package net.pellatix.pipoidcsdk

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.webkit.WebView
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import net.pellatix.pipoidcsdk.client.LoginResult
import net.pellatix.pipoidcsdk.client.OidcRestClient
import net.pellatix.pipoidcsdk.client.VerifyResult
import net.pellatix.pipoidcsdk.deeplink.ContinuePasswordResetDeepLinkResult
import net.pellatix.pipoidcsdk.deeplink.DeepLinkHandler
import net.pellatix.pipoidcsdk.deeplink.VerifyEmailDeepLinkResult
import net.pellatix.pipoidcsdk.service.AnalyticsDelegate
import net.pellatix.pipoidcsdk.service.AnalyticsService
import net.pellatix.pipoidcsdk.service.AuthorizeUrlBuilder
import net.pellatix.pipoidcsdk.service.AuthorizeUrlBuilder.TokenType
import net.pellatix.pipoidcsdk.service.OidcWebViewBuilder
import net.pellatix.pipoidcsdk.service.SocialCallbackUrlBuilder
import net.pellatix.pipoidcsdk.tv.PipOidcTvLoginActivity

object PipOidc {
    const val LOG_TAG: String = "PIPOIDC_MODULE"

    /**
     * Assigned only inside init; every method that uses it calls
     * checkInitWasCalledOrThrowException first.
     */
    private lateinit var oidcRestClient: OidcRestClient

    /**
     * Public and lateinit, so reading it before init throws UninitializedPropertyAccessException
     * rather than the IllegalStateException used elsewhere.
     */
    lateinit var analyticsService: AnalyticsService
    private lateinit var oidcWebViewBuilder: OidcWebViewBuilder
    private lateinit var socialCallbackUrlBuilder: SocialCallbackUrlBuilder

    /**
     * Stays blank until init validates and stores a value; checkInitWasCalledOrThrowException
     * treats a blank value as "not initialized".
     */
    private var clientId: String = ""
    private var baseUrl: String = ""

    /**
     * Receiver for the init lambda; the blank defaults make a field the caller forgets to set fail
     * validation in init.
     */
    data class Builder(
            var clientId: String = "",
            var baseUrl: String = "",
            var analyticsDelegate: AnalyticsDelegate? = null
    )

    /**
     * Both fields are validated before any state is written, so a rejected call leaves earlier
     * configuration untouched; calling init again replaces every helper with new instances.
     */
    fun init(init: Builder.() -> Unit) {
        val builder = Builder()
        builder.init()
        /**
         * isBlank also rejects whitespace-only values such as "  "; baseUrl is checked first, so
         * if both are blank the error mentions only baseURL.
         */
        if (builder.baseUrl.isBlank()) {
            throw IllegalArgumentException("'baseURL' cannot be empty")
        }
        if (builder.clientId.isBlank()) {
            throw IllegalArgumentException("A valid 'clientId' is required")
        }

        clientId = builder.clientId
        baseUrl = builder.baseUrl

        /**
         * Created before the other helpers because the WebView builder and the REST client both
         * receive this instance.
         */
        this.analyticsService = AnalyticsService(builder.analyticsDelegate)
        this.oidcWebViewBuilder = OidcWebViewBuilder(builder.analyticsDelegate, analyticsService, baseUrl, clientId)
        this.oidcRestClient = OidcRestClient(baseUrl, analyticsService, clientId)
        this.socialCallbackUrlBuilder = SocialCallbackUrlBuilder(baseUrl)
    }

    /**
     * login without user interaction using the provided token, reporting the result through callbacks.
     */
    fun loginNonInteractive(
        token: String,
        tokenType: TokenType,
        loginSuccessCallback: (String) -> Unit,
        loginErrorCallback: (String, String) -> Unit,
        additionalQueryParameters: HashMap<String, String>? = null,
    ) {
        checkInitWasCalledOrThrowException()

        // Non-interactive requests use httpsRedirectUri(false) and interactive(false), unlike the
        // WebView variants, which pass true for the redirect setting.
        val urlBuilder = AuthorizeUrlBuilder()
            .baseUrl(baseUrl)
            .clientId(clientId)
            .httpsRedirectUri(false)
            .token(token, tokenType)
            .interactive(false)

        // A null map leaves the builder unchanged; a given map is passed whole to the builder.
        additionalQueryParameters?.let {urlBuilder.additionalQueryParameters(it)}

        val nonInteractiveLoginUri = urlBuilder.build()

        Log.i(LOG_TAG, "starting non interactive login")

        // The outcome reaches the caller only through the two callbacks; this overload returns
        // nothing itself.
        oidcRestClient.nonInteractiveLogin(loginSuccessCallback, loginErrorCallback, nonInteractiveLoginUri, clientId)
    }

    /**
     * login without user interaction using the provided token and get a LoginResult.
     */
    fun loginNonInteractive(
            token: String,
            tokenType: TokenType,
            additionalQueryParameters: HashMap<String, String>? = null
    ): LoginResult {
        // Builds the same URL as the callback overload but returns the REST client's LoginResult
        // directly.
        checkInitWasCalledOrThrowException()

        val urlBuilder = AuthorizeUrlBuilder()
                .baseUrl(baseUrl)
                .clientId(clientId)
                .httpsRedirectUri(false)
                .token(token, tokenType)
                .interactive(false)

        additionalQueryParameters?.let { urlBuilder.additionalQueryParameters(it) }

        val nonInteractiveLoginUri = urlBuilder.build()

        Log.i(LOG_TAG, "starting non interactive login")

        return oidcRestClient.nonInteractiveLogin(nonInteractiveLoginUri, clientId)
    }

    /**
     * verify the account, reporting the result through callbacks.
     */
    fun verifyAccount(
        verifyAccountUrl: URL,
        successCallback: (String) -> Unit,
        errorCallback: (String, String) -> Unit) {
        checkInitWasCalledOrThrowException()

        // The token is the last path segment: a path of "/verify/abc123" yields "abc123", while a
        // trailing slash as in "/verify/abc123/" yields an empty string.
        val verificationToken = verifyAccountUrl.path.substringAfterLast("/")
        oidcRestClient.verifyAccount(verificationToken, successCallback, errorCallback)
    }

    /**
     * after registering, verify the account.
     */
    fun verifyAccount(verifyAccountUrl: URL): VerifyResult {
        checkInitWasCalledOrThrowException()

        val verificationToken = verifyAccountUrl.path.substringAfterLast("/")
        // Same token extraction as the callback overload; the result is returned instead of
        // reported through callbacks.
        return oidcRestClient.verifyAccount(verificationToken)
    }

    /**
     * get an intent to launch the pip tv native login screen.
     * @param successCallback callback when successfully the intent was created
     * @param errorCallback callback when creating the intent failed
     */
    fun getNativeLoginIntent(
        activity: Activity,
        successCallback: (Intent) -> Unit,
        errorCallback: (String, Int) -> Unit) {
        checkInitWasCalledOrThrowException()

        // The authorize response is wrapped into an Intent for the TV login activity together with
        // the stored baseUrl and clientId; errorCallback is passed to the REST client unchanged.
        oidcRestClient.authorize(clientId, { authorizeResponse ->
            successCallback(
                    PipOidcTvLoginActivity.newInstance(
                            activity,
                            baseUrl,
                            clientId,
                            authorizeResponse
                    )
            )
        }, errorCallback)
    }

    /**
     * get a WebView with PIP login embedded.
     */
    fun getLoginWebView(
            activity: Activity,
            loginSuccessCallback: (String) -> Unit,
            loginErrorCallback: (Throwable) -> Unit,
            additionalQueryParameters: HashMap<String, String>? = null
    ): WebView {
        checkInitWasCalledOrThrowException()

        // No token is attached here, so the WebView starts from a plain authorize URL with the
        // HTTPS redirect setting enabled.
        val urlBuilder = AuthorizeUrlBuilder()
            .baseUrl(baseUrl)
            .clientId(clientId)
            .httpsRedirectUri(true)

        additionalQueryParameters?.let { urlBuilder.additionalQueryParameters(it) }

        val initialLoginUrl = urlBuilder.build()

        Log.i(LOG_TAG, "opening login webview for $initialLoginUrl")

        return oidcWebViewBuilder.createWebView(
                activity,
                loginSuccessCallback,
                loginErrorCallback,
                initialLoginUrl
        )
    }

    /**
     * get a WebView with PIP login embedded, authorizing with the provided token.
     */
    fun getLoginWebView(
            activity: Activity,
            token: String,
            tokenType: TokenType,
            loginSuccessCallback: (String) -> Unit,
            loginErrorCallback: (Throwable) -> Unit,
            additionalQueryParameters: HashMap<String, String>? = null
    ): WebView {
        checkInitWasCalledOrThrowException()

        // Same URL as the plain WebView overload, plus the caller's token and its type.
        val urlBuilder = AuthorizeUrlBuilder()
            .baseUrl(baseUrl)
            .clientId(clientId)
            .httpsRedirectUri(true)
            .token(token, tokenType)

        additionalQueryParameters?.let { urlBuilder.additionalQueryParameters(it) }

        val authorizeUrl = urlBuilder.build()

        Log.i(LOG_TAG, "opening login webview")

        return oidcWebViewBuilder.createWebView(activity, loginSuccessCallback, loginErrorCallback, authorizeUrl)
    }

    /**
     * a deep link has been received to continue a password reset procedure.
     */
    @Throws(UnsupportedEncodingException::class)
    fun onReceivedContinuePasswordResetDeepLink(deepLink: URL): ContinuePasswordResetDeepLinkResult {
        // A new DeepLinkHandler is created per call and nothing stored is read, so this works even
        // before init.
        return DeepLinkHandler().onReceivedContinuePasswordResetUrl(deepLink)
    }

    /**
     * a deep link has been received to continue an email verification procedure.
     */
    @Throws(UnsupportedEncodingException::class, MalformedURLException::class)
    fun onReceivedVerifyEmailDeepLink(deepLink: URL): VerifyEmailDeepLinkResult {
        // Like the password-reset handler, this needs no prior init and keeps no state between
        // calls.
        return DeepLinkHandler().onReceivedVerifyEmailUrl(deepLink)
    }

    @Throws(MalformedURLException::class)
    fun handleSocialLoginCallback(
            loginWebView: WebView, requestCode: Int, resultCode: Int, data: Intent?
    ) {
        // Dispatches by request code alone; the matched handler runs the init check again.
        checkInitWasCalledOrThrowException()

        // request codes of the Facebook and Google login activities
        when (requestCode) {
            // A request code matching neither activity is ignored, and nothing is loaded into the
            // WebView.
            FacebookLoginActivity.FACEBOOK_LOGIN_ACTIVITY_REQUEST_CODE -> {
                handleFacebookCallback(loginWebView, resultCode, data)
            }
            GoogleLoginActivity.GOOGLE_LOGIN_ACTIVITY_REQUEST_CODE -> {
                handleGoogleCallback(loginWebView, resultCode, data)
            }
        }
    }

    @Throws(MalformedURLException::class)
    fun handleGoogleCallback(
            loginWebView: WebView, resultCode: Int, data: Intent?
    ) {
        checkInitWasCalledOrThrowException()

        // RESULT_OK loads the success URL, RESULT_CANCELED loads the cancel URL, and any other
        // result code loads the error URL.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A null Intent or a missing "code" extra becomes an empty string, and the success
                // URL is still loaded.
                val idToken = data?.getStringExtra("code") ?: ""
                // A MalformedURLException from building the callback URL is not caught here and
                // reaches the caller, as the @Throws declaration states.
                loginWebView.loadUrl(socialCallbackUrlBuilder.googleCallbackSuccessUrl(clientId, idToken).toString())
            }
            Activity.RESULT_CANCELED -> {
                loginWebView.loadUrl(socialCallbackUrlBuilder.googleCallbackCancelUrl(clientId).toString())
            }
            else -> {
                // Falls back to an empty reason when the activity supplied no data or no
                // errorReason extra.
                val errorReason = data?.getStringExtra("errorReason") ?: ""
                loginWebView.loadUrl(socialCallbackUrlBuilder.googleCallbackErrorUrl(clientId, errorReason).toString())
            }
        }
    }

    @Throws(MalformedURLException::class)
    fun handleFacebookCallback(
            loginWebView: WebView, resultCode: Int, data: Intent?
    ) {
        checkInitWasCalledOrThrowException()

        when (resultCode) {
            Activity.RESULT_OK -> {
                // Each missing extra defaults to an empty string on its own, so one present value
                // is still forwarded when the other is absent.
                val accessToken = data?.getStringExtra("accessToken") ?: ""
                val grantedPermissions = data?.getStringExtra("grantedPermissions") ?: ""
                loginWebView.loadUrl(
                    socialCallbackUrlBuilder.facebookCallbackSuccessUrl(
                        clientId,
                        accessToken,
                        grantedPermissions
                    ).toString()
                )
            }
            Activity.RESULT_CANCELED -> {
                // Only clientId is needed for the cancel URL; any Intent data is ignored.
                loginWebView.loadUrl(socialCallbackUrlBuilder.facebookCallbackCancelUrl(clientId).toString())
            }
            else -> {
                // Same fallback as in the Google handler: a missing reason becomes an empty
                // string.
                val errorReason = data?.getStringExtra("errorReason") ?: ""
                loginWebView.loadUrl(
                    socialCallbackUrlBuilder.facebookCallbackErrorUrl(clientId, errorReason).toString()
                )
            }
        }
    }

    /**
     * Checks PipOidc has been initialized and throws an exception if it's not initialized.
     *
     * See [init]; a valid clientId is required.
     */
    private fun checkInitWasCalledOrThrowException() {
        // Only clientId is tested; init stores it only after both baseUrl and clientId pass
        // validation, so a non-blank value means init got past that step.
        if (clientId.isBlank()) {
            throw IllegalStateException("You need to call the 'init' method " +
                    "before calling this method")
        }
    }
}
