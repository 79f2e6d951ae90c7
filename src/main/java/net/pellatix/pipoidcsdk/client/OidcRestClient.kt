/*
 * Wraps the OIDC HTTP endpoints: authorization, username/password login, login by a prepared URL,
 * and account verification. One OkHttpClient that does not follow redirects backs both the
 * Retrofit service and the direct URL call, so a login redirect arrives as a response whose
 * Location header is inspected. The id_token is taken from that URL's fragment by the shared
 * companion parser. Callback-style methods do the blocking network work on the IO dispatcher and
 * report on the main thread, while the blocking overloads return LoginResult or VerifyResult
 * directly.
 */
package net.pellatix.pipoidcsdk.client

import android.net.Uri
import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.Date
import net.pellatix.pipoidcsdk.onErrorCallback
import net.pellatix.pipoidcsdk.service.AnalyticsService
import net.pellatix.pipoidcsdk.service.AuthorizeUrlBuilder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The constructor clientId is used only by verifyAccount(token); the other methods take their own
 * clientId argument.
 */
internal class OidcRestClient(baseUrl: String,
                              private val analyticsService: AnalyticsService,
                              private val clientId: String) {

    /**
     * Redirects are disabled so 302/303 responses and their Location headers reach the caller
     * instead of being followed.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .build()

    /**
     * Reads a failed verification body so its errorCode can be matched in verifyAccount.
     */
    private val verifyErrorResponseAdapter: JsonAdapter<VerifyErrorResponse> = Moshi.Builder()
        .build()
        .adapter(VerifyErrorResponse::class.java)

    internal val oidcService: OidcService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create())
        .client(httpClient)
        .build().create(OidcService::class.java)

    fun authorize(clientId: String,
                  successCallback: (nativeAuthorize: NativeAuthorize) -> Unit,
                  errorCallback: (errorMessage: String, errorCode: Int) -> Unit
    ) {
        // GlobalScope ties the coroutine to no lifecycle, so the caller cannot cancel it.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The current epoch milliseconds are passed as a string, and clientId is passed
                // both first and last.
                val call = oidcService.authorize(clientId, RESPONSE_TYPE, AuthorizeUrlBuilder.restRedirectUri, SCOPES, Date().time.toString(), clientId)
                val response = call.execute()

                val responseCode = response.code()
                // Any non-2xx code is an error here, including a 302, since redirects are not
                // followed.
                if (responseCode !in 200 until 300) {
                    // onErrorCallback switches to Main, like the success callback below.
                    errorCallback.onErrorCallback("Error occurred when calling authorize", responseCode)
                } else {
                    withContext(Dispatchers.Main) {
                        // A null body or nativeAuthorize makes the non-null assertion throw, and
                        // the catch below reports it with code -1.
                        successCallback(response.body()?.nativeAuthorize!!)
                    }
                }
            } catch (e: Exception) {
                errorCallback.onErrorCallback("Exception when calling authorize: ${e.message}", -1)
            }
        }
    }

    fun nativeLogin(successCallback: (idToken: String) -> Unit,
                    errorCallback: (errorMessage: String, errorCode: Int) -> Unit,
                    clientId: String,
                    ticket: String,
                    userName: String,
                    password: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val call = oidcService.nativeLogin(NativeLoginRequest(userName, password, clientId, ticket))
                val response = call.execute()

                withContext(Dispatchers.Main) {
                    val responseCode = response.code()
                    // Only a 302 or 303 redirect means success; a 200 means no redirect happened
                    // and is reported as an error with that code.
                    if ((responseCode == 303 || responseCode == 302)) {
                        // The Location header is read from the raw response; the client does not
                        // follow redirects, so the redirect itself is seen here.
                        val idTokenFromCallbackUrl = extractIdTokenFromCallbackUrl(response.raw().header("Location"))

                        if (idTokenFromCallbackUrl != null) {
                            withContext(Dispatchers.Main) {
                                successCallback(idTokenFromCallbackUrl)
                            }
                        } else {
                            errorCallback.onErrorCallback("Error occurred when logging in", responseCode)
                        }
                    } else {
                        errorCallback.onErrorCallback("Error occurred when logging in", responseCode)
                    }
                }
            } catch (e: Exception) {
                errorCallback.onErrorCallback("Unexpected Exception when logging in: ${e.message}", -1)
            }
        }
    }

    /**
     * Blocks on the network, so it must run off the main thread; the callback overload below runs
     * it on IO.
     */
    fun nonInteractiveLogin(url: URL, clientId: String): LoginResult {
        val request = Request.Builder()
            .url(url)
            .build()
        try {
            httpClient.newCall(request)
                .execute().use { response ->
                    return if (response.isRedirect) {
                        val headerLocationValue = response.header("Location")
                        val headerSetCookieValue = response.header("set-cookie")
                        // The cookie header is published before the token check, so the event is
                        // sent even when no id_token is found.
                        analyticsService.publishLoginTypeEvent(headerSetCookieValue, clientId)
                        val idToken = extractIdTokenFromCallbackUrl(headerLocationValue)

                        // A redirect without a token, such as a fragment of state=1&error=x,
                        // yields OIDC-001; a non-redirect or an exception yields OIDC-999.
                        if (idToken == null) {
                            Log.i("PIPOIDC_MODULE", "Non interactive nativeLogin failed due to: not logged in - $headerLocationValue")
                            LoginResult.Failure("Non interactive nativeLogin failed due to: not logged in", "OIDC-001", null)
                        } else {
                            LoginResult.Success(idToken)
                        }
                    } else {
                        LoginResult.Failure("Response is not a redirect, failing", "OIDC-999", null)
                    }
                }
        } catch (exception: Exception) {
            Log.w("PIPOIDC_MODULE", "Exception when performing non interactive nativeLogin: ${exception.message}", exception)
            return LoginResult.Failure("Exception when performing non interactive nativeLogin: ${exception.message}", "OIDC-999", exception)
        }
    }

    /**
     * string() consumes the body, so it can be read only once per response.
     */
    private fun parseVerificationError(responseBody: ResponseBody) = verifyErrorResponseAdapter.fromJson(responseBody.string())

    fun verifyAccount(token: String,
                      successCallback: (pipLoginToken: String) -> Unit,
                      errorCallback: (errorMessage: String, errorCode: String) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            // The blocking overload runs on IO, and the result is dispatched to the callbacks on
            // Main.
            when (val verifyResult = withContext(Dispatchers.IO) { verifyAccount(token) }) {
                is VerifyResult.Success -> successCallback(verifyResult.pipLoginToken)
                is VerifyResult.Failure -> errorCallback(verifyResult.message, verifyResult.errorCode)
            }
        }
    }

    fun verifyAccount(token: String): VerifyResult {
        try {
            val response = oidcService.verifyAccount(token, clientId).execute()
            val responseCode = response.code()
            if (response.isSuccessful) {
                // A missing body or token throws here and becomes VerificationUnknownException
                // through the catch below.
                val pipLoginToken = response.body()?.pipLoginToken!!
                return VerifyResult.Success(pipLoginToken)
            } else {
                // A null error body or an unparsable one throws and is also caught below as an
                // unknown failure.
                val parsedResponse = parseVerificationError(response.errorBody()!!)
                // Only OIDC-046 maps to the expired case; every other error code falls through to
                // the unknown failure with the HTTP code.
                if (parsedResponse?.errorCode == "OIDC-046") {
                    return VerifyResult.Failure.VerificationExpiredException("This url and token is expired.", null)
                }
                return VerifyResult.Failure.VerificationUnknownException("Unexpected response code: $responseCode", null)
            }
        } catch (e: Exception) {
            return VerifyResult.Failure.VerificationUnknownException("Exception when verifying: ${e.message}", e)
        }
    }

    fun nonInteractiveLogin(successCallback: (idToken: String) -> Unit,
                            errorCallback: (errorMessage: String, errorCode: String) -> Unit,
                            url: URL, clientId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // Mirrors the verifyAccount wrapper: LoginResult.Failure's errorCode is a string such
            // as OIDC-001, not an HTTP code.
            when (val loginResult = withContext(Dispatchers.IO) { nonInteractiveLogin(url, clientId) }) {
                is LoginResult.Success -> successCallback(loginResult.idToken)
                is LoginResult.Failure -> errorCallback(loginResult.message, loginResult.errorCode)
            }
        }
    }

    companion object {
        /**
         * The trailing '=' makes substringAfter return only the value.
         */
        private const val ID_TOKEN_PAR = "id_token="
        private const val RESPONSE_TYPE = "id_token"
        private const val SCOPES = "openid email"

        // Returns the id_token value from the callback URL's fragment, or null when it is absent.
        internal fun extractIdTokenFromCallbackUrl(callbackUrl: String?): String? {
            // For a fragment of state=abc&id_token=xyz, splitting gives state=abc and
            // id_token=xyz, the second matches, and xyz is returned; no fragment or no matching
            // part gives null.
            return Uri.parse(callbackUrl)
                ?.fragment
                ?.split("&")
                ?.firstOrNull { it.contains(ID_TOKEN_PAR) }
                ?.substringAfter(ID_TOKEN_PAR)
        }
    }
}
