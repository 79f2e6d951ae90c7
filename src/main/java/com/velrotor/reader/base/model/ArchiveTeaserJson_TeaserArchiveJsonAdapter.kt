/*
 * Reads and writes ArchiveTeaserJson.TeaserArchive as a JSON object whose snake_case keys map to
 * camelCase properties. fromJson collects each of the ten fields into a local nullable variable,
 * chosen by the index selectName returns. After endObject it requires every field except
 * available_from and available_to, then passes all ten to the constructor. Four shared adapters
 * cover the scalar kinds: one intAdapter serves catalog, spread_version and pages, and one
 * stringAdapter serves customer, publication_date and title. toJson emits all ten keys in the
 * order the options list declares them.
 */
package com.velrotor.reader.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArchiveTeaserJson_TeaserArchiveJsonAdapter(moshi: Moshi) : JsonAdapter<ArchiveTeaserJson.TeaserArchive>() {

    /**
     * Positions 0 through 9 here must line up with the when branches in fromJson. The entries are
     * the JSON keys, so for example "folder_id" feeds folderId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer", "catalog", "folder_id",
            "spread_version", "pages", "publication_date", "available_from", "available_to", "title",
            "image_alternatives")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "customer")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "catalog")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "folderId")

    /**
     * Kept apart from stringAdapter because availableFrom and availableTo accept a JSON null or an
     * absent key, while the other string fields reject both.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "availableFrom")


    /**
     * Each element of image_alternatives is decoded by the adapter Moshi supplies for
     * TeaserArchiveImage.
     */
    private val listOfTeaserArchiveImageAdapter: JsonAdapter<List<ArchiveTeaserJson.TeaserArchive.TeaserArchiveImage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ArchiveTeaserJson.TeaserArchive.TeaserArchiveImage::class.java), emptySet(), "imageAlternatives")

    override fun fromJson(reader: JsonReader): ArchiveTeaserJson.TeaserArchive {
        reader.beginObject()
        var customer: String? = null
        var catalog: Int? = null
        var folderId: Long? = null
        var spreadVersion: Int? = null
        var pages: Int? = null
        var publicationDate: String? = null
        var availableFrom: String? = null
        var availableTo: String? = null
        var title: String? = null
        var imageAlternatives: List<ArchiveTeaserJson.TeaserArchive.TeaserArchiveImage>? = null
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped along with its value. A key seen twice keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> {
                    customer = stringAdapter.fromJson(reader)
                    if (customer == null) {
                        throw Util.unexpectedNull("customer", "customer", reader)
                    }
                }
                1 -> {
                    catalog = intAdapter.fromJson(reader)
                    if (catalog == null) {
                        throw Util.unexpectedNull("catalog", "catalog", reader)
                    }
                }
                2 -> {
                    // folder_id is read as a Long, while the other numeric fields go through
                    // intAdapter.
                    folderId = longAdapter.fromJson(reader)
                    if (folderId == null) {
                        throw Util.unexpectedNull("folderId", "folder_id", reader)
                    }
                }
                3 -> {
                    spreadVersion = intAdapter.fromJson(reader)
                    if (spreadVersion == null) {
                        throw Util.unexpectedNull("spreadVersion", "spread_version", reader)
                    }
                }
                4 -> {
                    pages = intAdapter.fromJson(reader)
                    if (pages == null) {
                        throw Util.unexpectedNull("pages", "pages", reader)
                    }
                }
                5 -> {
                    publicationDate = stringAdapter.fromJson(reader)
                    if (publicationDate == null) {
                        throw Util.unexpectedNull("publicationDate", "publication_date", reader)
                    }
                }
                6 -> {
                    // There is no null check here, so a JSON null and a missing key both leave
                    // availableFrom null, and that null reaches the constructor.
                    availableFrom = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    availableTo = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                9 -> {
                    imageAlternatives = listOfTeaserArchiveImageAdapter.fromJson(reader)
                    if (imageAlternatives == null) {
                        throw Util.unexpectedNull("imageAlternatives", "image_alternatives",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The checks below run only after the whole object has been consumed, so a missing
        // required key is reported only once the closing brace is reached. An explicit null was
        // already rejected inside the loop.
        reader.endObject()
        // The checks run in declaration order, so if both customer and title are missing, the
        // error names customer.
        if (customer == null) {
            throw Util.missingProperty("customer", "customer", reader)
        }
        if (catalog == null) {
            throw Util.missingProperty("catalog", "catalog", reader)
        }
        if (folderId == null) {
            throw Util.missingProperty("folderId", "folder_id", reader)
        }
        if (spreadVersion == null) {
            throw Util.missingProperty("spreadVersion", "spread_version", reader)
        }
        if (pages == null) {
            throw Util.missingProperty("pages", "pages", reader)
        }
        if (publicationDate == null) {
            throw Util.missingProperty("publicationDate", "publication_date", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (imageAlternatives == null) {
            throw Util.missingProperty("imageAlternatives", "image_alternatives", reader)
        }
        // The arguments are positional, so this order must match the TeaserArchive constructor's
        // parameters.
        return ArchiveTeaserJson.TeaserArchive(customer, catalog, folderId, spreadVersion, pages,
                publicationDate, availableFrom, availableTo, title, imageAlternatives)

    }

    /**
     * A null value throws rather than writing JSON null. Callers that need nulls must use a
     * null-safe wrapper such as nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, archive: ArchiveTeaserJson.TeaserArchive?) {
        if (archive == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        stringAdapter.toJson(writer, archive.customer)
        writer.name("catalog")
        intAdapter.toJson(writer, archive.catalog)
        writer.name("folder_id")
        longAdapter.toJson(writer, archive.folderId)
        writer.name("spread_version")
        intAdapter.toJson(writer, archive.spreadVersion)
        writer.name("pages")
        intAdapter.toJson(writer, archive.pages)
        writer.name("publication_date")
        stringAdapter.toJson(writer, archive.publicationDate)
        writer.name("available_from")
        nullableStringAdapter.toJson(writer, archive.availableFrom)
        writer.name("available_to")
        nullableStringAdapter.toJson(writer, archive.availableTo)
        writer.name("title")
        stringAdapter.toJson(writer, archive.title)
        writer.name("image_alternatives")
        listOfTeaserArchiveImageAdapter.toJson(writer, archive.imageAlternatives)
        writer.endObject()

    }

    /**
     * Returns a fixed label naming the adapted type instead of an object identity.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ArchiveTeaserJson.TeaserArchive" + ")"
    }
}
