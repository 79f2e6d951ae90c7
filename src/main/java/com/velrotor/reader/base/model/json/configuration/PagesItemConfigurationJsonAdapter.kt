/*
 * Reads and writes PagesItemConfiguration as a JSON object with title and modules. Both delegate
 * adapters are looked up from the given Moshi once, when this adapter is built, and are reused for
 * every call.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration

class PagesItemConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<PagesItemConfiguration>() {
    /**
     * Index 0 is title and index 1 is modules, which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "modules")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Each module element is decoded by whatever adapter this Moshi returns for
     * ModuleItemConfiguration.
     */
    private val nullableListOfModuleItemConfigurationAdapter: JsonAdapter<List<ModuleItemConfiguration>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ModuleItemConfiguration::class.java), emptySet(), "modules")

    override fun toString(): String = "GeneratedJsonAdapter(PagesItemConfiguration)"

    override fun fromJson(reader: JsonReader): PagesItemConfiguration {
        var title: String? = null
        var modules: List<ModuleItemConfiguration>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> modules = nullableListOfModuleItemConfigurationAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must run before
                    // skipValue. An unknown "footer" object, for example, is dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the input stay null, so {} gives a page with no title and no modules.
        return PagesItemConfiguration(title = title, modules = modules)
    }

    override fun toJson(writer: JsonWriter, value_: PagesItemConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("modules")
        nullableListOfModuleItemConfigurationAdapter.toJson(writer, value_.modules)
        writer.endObject()
    }
}
