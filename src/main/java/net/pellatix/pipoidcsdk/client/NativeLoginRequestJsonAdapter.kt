/*
 * Reads and writes NativeLoginRequest as a flat JSON object with four string fields. One Moshi
 * string adapter handles them all. Reading accepts the keys in any order and skips unknown ones.
 * Each field is collected into a nullable local. A field that is null in the JSON throws as soon
 * as it is read. One that never appears throws after the object closes. Writing emits the keys in
 * a fixed order: userName, password, clientId, ticket.
 */
package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NativeLoginRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NativeLoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userName", "password",
      "clientId", "ticket")

  /**
   * The "userName" label only names the adapter. The same instance serves all four fields because
   * each is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  override fun toString(): String = "GeneratedJsonAdapter(" + "NativeLoginRequest" + ")"

  override fun fromJson(reader: JsonReader): NativeLoginRequest {
    var userName: String? = null
    var password: String? = null
    var clientId: String? = null
    var ticket: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The returned index follows the order of options: 0 is userName, 1 is password, 2 is
      // clientId, 3 is ticket.
      when (reader.selectName(options)) {
        0 -> {
          userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
              "userName", reader)
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
        2 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "clientId", reader)
        }
        3 -> {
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
    // Missing fields are checked in argument order, so with both userName and ticket absent the
    // error names userName.
    return NativeLoginRequest(
        userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
        ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NativeLoginRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userName")
    stringAdapter.toJson(writer, value.userName)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("clientId")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("ticket")
    stringAdapter.toJson(writer, value.ticket)
    writer.endObject()
  }
}
