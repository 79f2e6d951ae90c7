/*
 * Holds one required errorCode string, mapped by VerifyErrorResponseJsonAdapter under the same
 * key.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VerifyErrorResponse(
  val errorCode: String,
)
