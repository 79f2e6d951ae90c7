/*
 * Holds one required pipLoginToken string, mapped by VerifyResponseJsonAdapter under the same key.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VerifyResponse(
  val pipLoginToken: String,
)
