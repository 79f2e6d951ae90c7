/*
 * Reads and writes ArchiveTeaserJson as a JSON object with "years" and "items" keys through Moshi.
 * fromJson sends each key, by its index in options, to one of two list adapters taken from the
 * Moshi instance at construction, then requires both keys before building the result. toJson
 * writes both keys in a fixed order through the same adapters.
 */
package com.velrotor.reader.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArchiveTeaserJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ArchiveTeaserJson>() {

    /**
     * selectName returns a name's index in this list, so the order here must match the 0 and 1
     * branches in fromJson; reordering one without the other would route values to the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("years", "items")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "years")

    private val listOfTeaserArchiveAdapter: JsonAdapter<List<ArchiveTeaserJson.TeaserArchive>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ArchiveTeaserJson.TeaserArchive::class.java), emptySet(), "items")


    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ArchiveTeaserJson" + ")"
    }

    override fun fromJson(reader: JsonReader): ArchiveTeaserJson {
        reader.beginObject()
        var years: List<String>? = null
        var items: List<ArchiveTeaserJson.TeaserArchive>? = null
        while (reader.hasNext()) {
            // Unlisted keys give -1 and are skipped with their values, so
            // {"years":["x"],"foo":1,"items":[]} drops foo and yields one year and an empty item
            // list. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    years = listOfStringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, before the rest of the object is read;
                    // an absent key is only caught after endObject.
                    if (years == null) {
                        throw Util.unexpectedNull("years", "years", reader)
                    }
                }
                1 -> {
                    items = listOfTeaserArchiveAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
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
        if (years == null) {
            throw Util.missingProperty("years", "years", reader)
        }
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }
        return ArchiveTeaserJson(years, items)
    }

    override fun toJson(writer: JsonWriter, json: ArchiveTeaserJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("years")
        listOfStringAdapter.toJson(writer, json.years)
        writer.name("items")
        listOfTeaserArchiveAdapter.toJson(writer, json.items)
        writer.endObject()

    }
}
