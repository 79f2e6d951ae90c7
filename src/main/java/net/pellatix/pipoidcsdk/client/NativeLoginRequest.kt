/*
 * JSON login body with user credentials, client id and ticket.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeLoginRequest(
    val userName: String,
    val password: String,
    val clientId: String,
    val ticket: String
)
