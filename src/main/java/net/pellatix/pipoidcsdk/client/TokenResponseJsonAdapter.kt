/*
 * Converts between JSON objects and TokenResponse with Moshi, requiring access_token,
 * refresh_token and id_token as non-null strings. fromJson matches each key against the options
 * table and reads matched values through one shared String adapter. It skips every other key.
 * toJson writes the three fields back in a fixed order. An explicit null fails at its key, while
 * an absent key fails only after the whole object has been read.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is access_token, 1 is
   * refresh_token and 2 is id_token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "id_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "access_token")

  /**
   * Capacity 35 is the exact output length: 21 for the prefix, 13 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): TokenResponse {
    var access_token: String? = null
    var refresh_token: String? = null
    var id_token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            access_token = stringAdapter.fromJson(reader)
            if (access_token == null) {
                throw Util.unexpectedNull("access_token", "access_token", reader)
            }
        }
        1 -> {
            refresh_token = stringAdapter.fromJson(reader)
            if (refresh_token == null) {
                throw Util.unexpectedNull("refresh_token", "refresh_token", reader)
            }
        }
        2 -> {
            id_token = stringAdapter.fromJson(reader)
            if (id_token == null) {
                throw Util.unexpectedNull("id_token", "id_token", reader)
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
    // The Elvis checks run in argument order, so an empty object {} reports access_token as
    // missing first.
    return TokenResponse(
        access_token = access_token ?: throw Util.missingProperty("access_token", "access_token",
            reader),
        refresh_token = refresh_token ?: throw Util.missingProperty("refresh_token", "refresh_token",
            reader),
        id_token = id_token ?: throw Util.missingProperty("id_token", "id_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TokenResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.access_token)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refresh_token)
    writer.name("id_token")
    stringAdapter.toJson(writer, value.id_token)
    writer.endObject()
  }
}
