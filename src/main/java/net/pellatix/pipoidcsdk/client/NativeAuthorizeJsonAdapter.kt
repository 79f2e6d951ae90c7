/*
 * Reads and writes NativeAuthorize as a JSON object with one "ticket" string. The string adapter
 * comes from Moshi. Reading skips unknown keys and throws if "ticket" is null or missing.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NativeAuthorizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NativeAuthorize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ticket")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ticket")

  override fun toString(): String = "GeneratedJsonAdapter(" + "NativeAuthorize" + ")"

  override fun fromJson(reader: JsonReader): NativeAuthorize {
    var ticket: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "ticket", the only entry in options, and -1 covers every other key.
      when (reader.selectName(options)) {
        0 -> {
          // A null ticket value fails at once with unexpectedNull.
          ticket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticket", "ticket",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after endObject. For {"ticket":"a","ticket":"b"} the result
    // holds "b".
    return NativeAuthorize(
        ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NativeAuthorize?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket")
    stringAdapter.toJson(writer, value.ticket)
    writer.endObject()
  }
}
