/*
 * Builds the callback URLs for the two social providers by adding a fixed path and a query string
 * to the base URL given at construction. Every URL puts the client id in the state parameter.
 * Success URLs add the provider's result fields: a token and scopes for Facebook, a code for
 * Google. Cancel and error URLs add a reason instead, under error_reason for Facebook and under
 * error for Google.
 */
package net.pellatix.pipoidcsdk.service

import java.net.URL

class SocialCallbackUrlBuilder(private val baseUrl: String) {

    companion object {
        const val FACEBOOK_PATH = "/social/facebook"
        const val GOOGLE_PATH = "/social/google"
        const val STATE_PARAMETER = "state"
        const val ACCESS_TOKEN = "access_token"
        const val GRANTED_SCOPES = "granted_scopes"
        const val ERROR_REASON = "error_reason"
        const val CODE = "code"
        const val ERROR = "error"
    }

    fun facebookCallbackSuccessUrl(clientId: String, accessToken: String, scopes: String): URL {
        // Example: base B, client c, token t and scopes s give
        // B/social/facebook?state=c&access_token=t&granted_scopes=s. Values are joined into the
        // string as given, and the URL constructor throws MalformedURLException if the result has
        // no known protocol.
        return URL("$baseUrl$FACEBOOK_PATH" +
                "?$STATE_PARAMETER=$clientId" +
                "&$ACCESS_TOKEN=$accessToken" +
                "&$GRANTED_SCOPES=$scopes"
        )
    }

    /**
     * Same URL as the error case below, with the reason fixed to user_denied.
     */
    fun facebookCallbackCancelUrl(clientId: String): URL {
        return URL("$baseUrl$FACEBOOK_PATH" +
                "?$STATE_PARAMETER=$clientId" +
                "&$ERROR_REASON=user_denied"
        )
    }

    fun facebookCallbackErrorUrl(clientId: String, errorReason: String): URL {
        return URL("$baseUrl$FACEBOOK_PATH" +
                "?$STATE_PARAMETER=$clientId" +
                "&$ERROR_REASON=$errorReason"
        )
    }

    fun googleCallbackSuccessUrl(clientId: String, code: String): URL {
        return URL("$baseUrl$GOOGLE_PATH" +
                "?$STATE_PARAMETER=$clientId" +
                "&$CODE=$code"
        )
    }

    /**
     * Google's cancel puts the fixed value access_denied in the error parameter, where Facebook's
     * uses error_reason.
     */
    fun googleCallbackCancelUrl(clientId: String): URL {
        return URL("$baseUrl$GOOGLE_PATH" +
                "?$STATE_PARAMETER=$clientId" +
                "&$ERROR=access_denied"
        )
    }

    fun googleCallbackErrorUrl(clientId: String, errorReason: String): URL {
        return URL("$baseUrl$GOOGLE_PATH" +
                "?$STATE_PARAMETER=$clientId" +
                "&$ERROR=$errorReason"
        )
    }

}
