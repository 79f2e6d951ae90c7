/*
 * Reads and writes InfoButtonConfiguration as a JSON object with the single key icon.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InfoButtonConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<InfoButtonConfiguration>() {
    /**
     * selectName matches each name against this list and returns its index, or -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    override fun toString(): String = "GeneratedJsonAdapter(InfoButtonConfiguration)"

    override fun fromJson(reader: JsonReader): InfoButtonConfiguration {
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated icon key overwrites the earlier value, and a missing one leaves icon
                // null.
                0 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; {"icon":"a","size":3} yields icon "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InfoButtonConfiguration(icon = icon)
    }

    override fun toJson(writer: JsonWriter, value_: InfoButtonConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written, but with serializeNulls off Moshi drops it again when icon
        // is null.
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
