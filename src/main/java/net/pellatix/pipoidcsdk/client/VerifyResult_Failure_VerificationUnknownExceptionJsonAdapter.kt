/*
 * Serializes VerificationUnknownException as a JSON object of message and exception, and builds
 * one back from such an object. message must be present and non-null, while exception may be
 * absent or null and then stays null. The failure code is set by the subclass constructor and
 * never appears in the JSON, so it survives a round trip only because the constructor sets it
 * again. Unknown keys, including errorCode, are skipped by name and then by value.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyResult_Failure_VerificationUnknownExceptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyResult.Failure.VerificationUnknownException>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "exception")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val nullableExceptionAdapter: JsonAdapter<Exception?> =
      moshi.adapter<Exception?>(Exception::class.java, emptySet(), "exception")

  /**
   * 71 matches the output length: 21 for the prefix, 49 for the nested class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("VerifyResult.Failure.VerificationUnknownException").append(')')
    }

  override fun fromJson(reader: JsonReader): VerifyResult.Failure.VerificationUnknownException {
    var message: String? = null
    var exception: Exception? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            message = stringAdapter.fromJson(reader)
            if (message == null) {
                throw Util.unexpectedNull("message", "message", reader)
            }
        }
        // Unlike message, a null here is accepted and passed straight to the constructor.
        1 -> exception = nullableExceptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyResult.Failure.VerificationUnknownException(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        exception = exception
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyResult.Failure.VerificationUnknownException?) {
    // Writing a null value throws NullPointerException, so callers must wrap the adapter with
    // nullSafe to emit JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("exception")
    nullableExceptionAdapter.toJson(writer, value.exception)
    writer.endObject()
  }
}
