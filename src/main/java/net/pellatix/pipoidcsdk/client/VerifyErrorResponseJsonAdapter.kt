/*
 * Reads and writes VerifyErrorResponse as a JSON object whose only known key, errorCode, must hold
 * a non-null string. Other keys are skipped, so {"errorCode":"x","detail":1} still yields
 * errorCode x. A null value throws at once, while an absent key throws only after endObject.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "errorCode")

  /**
   * 41 is the exact output length: 21 for the prefix, 19 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VerifyErrorResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): VerifyErrorResponse {
    var errorCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A repeated errorCode key keeps the last value read.
            errorCode = stringAdapter.fromJson(reader)
            if (errorCode == null) {
                throw Util.unexpectedNull("errorCode", "errorCode", reader)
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
    return VerifyErrorResponse(
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    stringAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}
