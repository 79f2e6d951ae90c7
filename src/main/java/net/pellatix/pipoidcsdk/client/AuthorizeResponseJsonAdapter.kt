/*
 * Converts AuthorizeResponse to and from JSON with Moshi. The nested object is handed to the
 * adapter Moshi supplies for NativeAuthorize. Reading walks every key, keeps only nativeAuthorize
 * and skips the others. It fails if that key is absent or null. Writing always emits exactly that
 * one key.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthorizeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthorizeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nativeAuthorize")

  private val nativeAuthorizeAdapter: JsonAdapter<NativeAuthorize> =
      moshi.adapter(NativeAuthorize::class.java, emptySet(), "nativeAuthorize")

  override fun toString(): String = "GeneratedJsonAdapter(" + "AuthorizeResponse" + ")"

  override fun fromJson(reader: JsonReader): AuthorizeResponse {
    var nativeAuthorize: NativeAuthorize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, so 0 means nativeAuthorize and -1 means any
      // other key.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once instead of leaving the field unset.
          nativeAuthorize = nativeAuthorizeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("nativeAuthorize", "nativeAuthorize", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read. A repeated key therefore keeps its
    // last value, and a missing one throws missingProperty.
    return AuthorizeResponse(
        nativeAuthorize = nativeAuthorize ?: throw Util.missingProperty("nativeAuthorize",
            "nativeAuthorize", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthorizeResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nativeAuthorize")
    nativeAuthorizeAdapter.toJson(writer, value.nativeAuthorize)
    writer.endObject()
  }
}
