/*
 * Reads and writes RegionItemConfiguration as a JSON object with id and titles, using adapters
 * taken once from the given Moshi.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RegionItemConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<RegionItemConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "titles")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null id reads as null instead
     * of failing. A fractional id such as 3.5 still throws JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "titles")

    override fun toString(): String = "GeneratedJsonAdapter(RegionItemConfiguration)"

    override fun fromJson(reader: JsonReader): RegionItemConfiguration {
        var id: Int? = null
        var titles: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                // A JSON null for titles gives null, and an array gives the list in its order.
                1 -> titles = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegionItemConfiguration(id = id, titles = titles)
    }

    override fun toJson(writer: JsonWriter, value_: RegionItemConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id and titles are written in that order; null values are dropped unless the writer
        // serializes nulls.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("titles")
        nullableListOfStringAdapter.toJson(writer, value_.titles)
        writer.endObject()
    }
}
