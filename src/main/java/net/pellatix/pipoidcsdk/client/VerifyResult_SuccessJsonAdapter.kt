/*
 * Converts VerifyResult.Success to and from a JSON object with one string field, pipLoginToken,
 * and hands the string itself to an adapter taken from the supplied Moshi instance. Reading
 * accepts the field in any position and skips unknown names. It fails if the token is null or
 * absent. Writing always emits exactly that one field.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VerifyResult_SuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyResult.Success>() {
  /**
   * selectName returns index 0 from this table for pipLoginToken and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pipLoginToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pipLoginToken")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VerifyResult.Success").append(')') }

  public override fun fromJson(reader: JsonReader): VerifyResult.Success {
    var _reader: JsonReader = reader
    var pipLoginToken: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // If the key appears twice, the later value overwrites the earlier one.
        0 -> pipLoginToken = stringAdapter.fromJson(_reader) ?: throw
            Util.unexpectedNull("pipLoginToken", "pipLoginToken", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return VerifyResult.Success(
        pipLoginToken = pipLoginToken ?: throw Util.missingProperty("pipLoginToken",
            "pipLoginToken", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, success: VerifyResult.Success?) {
    if (success == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pipLoginToken")
    stringAdapter.toJson(writer, success.pipLoginToken)
    writer.endObject()
  }
}
