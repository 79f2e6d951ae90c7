/*
 * Callback pair for reporting a deep-link login outcome to the caller.
 */
package net.pellatix.pipoidcsdk.deeplink

interface DeepLinkLoginHandler {
    fun onDeeplinkLoginSuccess(idToken: String?)
    fun onDeeplinkLoginFailure(e: DeepLinkLoginFailure)

    data class DeepLinkLoginFailure(val message: String)
}
