/*
 * Wraps an error code string; the companion lists the known OIDC code constants.
 */
package net.pellatix.pipoidcsdk.client

class OidcErrorCode(val errorCode: String) {
    companion object {
        const val NOT_LOGGED_IN = "OIDC-001"
        const val UNKNOWN_ERROR = "OIDC-999"
        const val VERIFICATION_TOKEN_EXPIRED = "OIDC-046"
        const val VERIFICATION_TOKEN_INVALID = "OIDC-047"
    }
}
