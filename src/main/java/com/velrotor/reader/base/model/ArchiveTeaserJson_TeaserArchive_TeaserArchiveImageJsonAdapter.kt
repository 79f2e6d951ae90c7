/*
 * Reads and writes ArchiveTeaserJson.TeaserArchive.TeaserArchiveImage as a JSON object with "url",
 * "width" and "height" keys. One string adapter handles all three, so width and height are kept as
 * strings, not numbers. fromJson requires all three keys to be present and non-null and skips any
 * other key. toJson writes the three keys back in the same order.
 */
package com.velrotor.reader.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArchiveTeaserJson_TeaserArchive_TeaserArchiveImageJsonAdapter(moshi: Moshi) :
        JsonAdapter<ArchiveTeaserJson.TeaserArchive.TeaserArchiveImage>() {

    /**
     * The index order here matches the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    /**
     * Shared by all three properties, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun fromJson(reader: JsonReader): ArchiveTeaserJson.TeaserArchive.TeaserArchiveImage {
        reader.beginObject()
        var url: String? = null
        var width: String? = null
        var height: String? = null
        while (reader.hasNext()) {
            // For example, {"url":"u","width":"10","height":"20","alt":"x"} sets three locals,
            // skips alt, and yields an image with width "10" and height "20".
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    width = stringAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                }
                2 -> {
                    height = stringAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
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
        // Missing keys are reported in url, width, height order, and only after the full object
        // has been read.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (width == null) {
            throw Util.missingProperty("width", "width", reader)
        }
        if (height == null) {
            throw Util.missingProperty("height", "height", reader)
        }
        return ArchiveTeaserJson.TeaserArchive.TeaserArchiveImage(url, width, height)
    }

    override fun toJson(writer: JsonWriter,
                        image: ArchiveTeaserJson.TeaserArchive.TeaserArchiveImage?) {
        // A null image throws instead of writing JSON null.
        if (image == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, image.url)
        writer.name("width")
        stringAdapter.toJson(writer, image.width)
        writer.name("height")
        stringAdapter.toJson(writer, image.height)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ArchiveTeaserJson.TeaserArchive.TeaserArchiveImage" + ")"
    }
}
