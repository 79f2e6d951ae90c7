/*
 * Tokens parsed from the native login reply: access, refresh and ID.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenResponse(
    val access_token: String,
    val refresh_token: String,
    val id_token: String
)
