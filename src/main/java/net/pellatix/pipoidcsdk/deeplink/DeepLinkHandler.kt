/*
 * Turns two kinds of incoming deep-link URLs into result objects. A password-reset link is decoded
 * and searched for an id_token query parameter. A verify-email link is decoded and verified
 * through PipOidc, and the returned login token is exchanged for an id token by a non-interactive
 * login.
 */
package net.pellatix.pipoidcsdk.deeplink

import android.net.Uri

import java.net.URL
import java.net.URLDecoder

import net.pellatix.pipoidcsdk.PipOidc
import net.pellatix.pipoidcsdk.client.LoginResult
import net.pellatix.pipoidcsdk.client.VerifyResult
import net.pellatix.pipoidcsdk.service.AuthorizeUrlBuilder

class DeepLinkHandler {

    fun onReceivedContinuePasswordResetUrl(url: URL): ContinuePasswordResetDeepLinkResult {
        // URLDecoder turns percent escapes into characters and each '+' into a space before the
        // URI is parsed.
        val decodedUrl = URLDecoder.decode(url.toString(), "UTF-8")
        val idToken = Uri.parse(decodedUrl)?.getQueryParameter("id_token")
        // A missing token and an empty or whitespace-only token both count as failure; the message
        // quotes the undecoded url.
        return if (!idToken.isNullOrBlank()) {
            ContinuePasswordResetDeepLinkResult.Success(idToken)
        } else {
            ContinuePasswordResetDeepLinkResult.Failure("No id token found in url $url")
        }
    }

    fun onReceivedVerifyEmailUrl(url: URL): VerifyEmailDeepLinkResult {
        val decodedUrl = URLDecoder.decode(url.toString(), "UTF-8")
        val verifyResult = PipOidc.verifyAccount(URL(decodedUrl))

        return when (verifyResult) {
            is VerifyResult.Failure -> VerifyEmailDeepLinkResult.Failure(
                verifyResult.message,
                verifyResult.errorCode,
                verifyResult.exception
            )
            // Reached for any verify result that is neither Failure nor Success, marked by the
            // fixed code "-1". The else branch below therefore sees a Success.
            !is VerifyResult.Success -> VerifyEmailDeepLinkResult.Failure(
                "Verify login result is not Success",
                "-1",
                null
            )
            else -> {
                val loginResult =
                    PipOidc.loginNonInteractive(
                        verifyResult.pipLoginToken,
                        AuthorizeUrlBuilder.TokenType.PIP_LOGIN
                    )
                when (loginResult) {
                    is LoginResult.Failure -> VerifyEmailDeepLinkResult.Failure(
                        loginResult.message,
                        loginResult.errorCode,
                        loginResult.exception
                    )
                    !is LoginResult.Success -> VerifyEmailDeepLinkResult.Failure(
                        "Login result is not Success",
                        "-1",
                        null
                    )
                    else -> VerifyEmailDeepLinkResult.Success(loginResult.idToken)
                }
            }
        }
    }
}
