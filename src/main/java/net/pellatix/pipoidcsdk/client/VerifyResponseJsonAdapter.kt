/*
 * Maps VerifyResponse to and from a JSON object whose one known key, pipLoginToken, must be a
 * non-null string. fromJson walks all keys, stores a match through the String adapter and skips
 * the rest. {"pipLoginToken":null} fails at that key, while {} fails after endObject with a
 * missing-property error. toJson always writes the single key.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pipLoginToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "pipLoginToken")

  /**
   * 36 is the exact output length: 21 prefix characters, 14 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VerifyResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): VerifyResponse {
    var pipLoginToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            pipLoginToken = stringAdapter.fromJson(reader)
            if (pipLoginToken == null) {
                throw Util.unexpectedNull("pipLoginToken", "pipLoginToken", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyResponse(
        pipLoginToken = pipLoginToken ?: throw Util.missingProperty("pipLoginToken", "pipLoginToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pipLoginToken")
    stringAdapter.toJson(writer, value.pipLoginToken)
    writer.endObject()
  }
}
