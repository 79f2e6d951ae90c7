/*
 * Builds an OpenID Connect authorize request URL through a fluent builder. Each setter stores one
 * value and returns the same builder, and build assembles the query from them. build always adds
 * client_id, response_type, scope, redirect_uri, a time-based nonce and state. It then adds an
 * optional login token, prompt=none when not interactive, and any extra parameters. The redirect
 * is either an https path under the base URL or the custom-scheme restRedirectUri.
 */
package net.pellatix.pipoidcsdk.service

import android.net.Uri
import java.net.URL
import java.util.Date
import java.util.HashMap

/**
 * Builds the URL of the provider's authorize endpoint (an id_token request with scope "openid email").
 */
class AuthorizeUrlBuilder {

    /**
     * Each constant carries the query parameter name its token value is sent under.
     */
    enum class TokenType(val parameterName: String) {
        PIP_LOGIN("pip_login_token")
    }

    private var baseUrl: String = ""
    private var clientId: String = ""
    private var httpsRedirectUri: Boolean = true
    private var token: String? = null
    private var tokenType: TokenType? = null
    private var interactive: Boolean = true
    private val additionalQueryParameters = HashMap<String, String>()

    fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

    fun clientId(clientId: String) = apply { this.clientId = clientId }

    fun httpsRedirectUri(httpsRedirectUri: Boolean) = apply { this.httpsRedirectUri = httpsRedirectUri }

    fun token(token: String, tokenType: TokenType) = apply {
        this.token = token
        this.tokenType = tokenType
    }

    fun interactive(interactive: Boolean) = apply { this.interactive = interactive }

    /**
     * Merges into the existing map, so repeated calls accumulate and a later value for the same
     * key replaces the earlier one.
     */
    fun additionalQueryParameters(parameters: HashMap<String, String>) = apply {
        additionalQueryParameters.putAll(parameters)
    }

    fun build(): URL {
        // The nonce is the current time in milliseconds, so it differs between calls made at
        // different milliseconds.
        val builder = Uri.parse(join(baseUrl, "authorize")).buildUpon()
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("response_type", "id_token")
            .appendQueryParameter("scope", "openid email")
            .appendQueryParameter("redirect_uri", if (httpsRedirectUri) getRedirectUri(baseUrl) else restRedirectUri)
            .appendQueryParameter("nonce", Date().time.toString())
            .appendQueryParameter("state", clientId)
        // The token is appended only when token() set a type. That same call also set the value,
        // so the two always arrive together.
        tokenType?.let { builder.appendQueryParameter(it.parameterName, token) }
        if (!interactive) builder.appendQueryParameter("prompt", "none")
        // Extra parameters come last. appendQueryParameter always appends, so a key equal to a
        // fixed one, such as scope, appears twice rather than replacing it.
        additionalQueryParameters.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        // Uri.Builder encodes each value, for example the space in the scope, before the string
        // becomes a URL.
        return URL(builder.build().toString())
    }

    companion object {
        /** Redirect of the REST and non-interactive calls: not http(s), so it is not followed, its Location is read. */
        const val restRedirectUri = "pipoidc://callback"

        /** The https redirect on the provider that the login web view intercepts. */
        fun getRedirectUri(baseUrl: String) = join(baseUrl, "mobile/callback")

        /**
         * trimEnd strips every trailing slash, so exactly one separates base and path: "b//" with
         * "authorize" gives "b/authorize".
         */
        private fun join(baseUrl: String, path: String) = baseUrl.trimEnd('/') + "/" + path
    }
}
