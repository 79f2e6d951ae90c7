/*
 * Verify-email link outcome: the id token, or error message, code and optional exception.
 */
package net.pellatix.pipoidcsdk.deeplink

sealed class VerifyEmailDeepLinkResult {
    data class Success(val idToken: String) : VerifyEmailDeepLinkResult()

    data class Failure(
        val errorMessage: String,
        val errorCode: String,
        val e: Exception?
    ) : VerifyEmailDeepLinkResult()
}
