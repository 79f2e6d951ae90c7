/*
 * Parsed authorize reply that wraps a single nativeAuthorize object.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthorizeResponse(
    val nativeAuthorize: NativeAuthorize
)
