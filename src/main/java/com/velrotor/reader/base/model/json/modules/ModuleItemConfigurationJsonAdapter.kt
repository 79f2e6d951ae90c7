/*
 * Reads a module JSON object as the configuration subclass that its type key names, and writes a
 * configuration with its own class's adapter. fromJson first peeks for type, then derives a class
 * name in this package from it. Moshi's adapter for that class then reads the whole object from
 * the untouched reader.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads a module of a page or tab bar as the configuration class its "type" names, in this package:
 * "VLModuleArchive" is an ArchiveModuleConfiguration, "VLModuleMobileEdition" a
 * MobileEditionModuleConfiguration. A type without such a class is rejected.
 */
class ModuleItemConfigurationJsonAdapter(private val moshi: Moshi) : JsonAdapter<ModuleItemConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    override fun fromJson(reader: JsonReader): ModuleItemConfiguration? {
        var type: String? = null
        // peekJson reads ahead on a copy, so the real reader stays before the object and the
        // subclass adapter still sees every key, including type.
        reader.peekJson().use { peek ->
            peek.beginObject()
            // Stops at the first type key, so any later duplicate is ignored.
            while (type == null && peek.hasNext()) {
                if (peek.selectName(options) == 0) {
                    type = peek.nextString()
                } else {
                    peek.skipName()
                    peek.skipValue()
                }
            }
        }
        // An object without type fails here with Moshi's missing-property JsonDataException.
        val name = type ?: throw Util.missingProperty("type", "type", reader)
        val configurationClass = try {
            // For example, VLModuleLiveFeed becomes
            // com.velrotor.reader.base.model.json.modules.LiveFeedModuleConfiguration. A type
            // without the prefix keeps its whole name in front of ModuleConfiguration.
            Class.forName(ModuleItemConfiguration::class.java.name.substringBeforeLast('.') + "." +
                    name.removePrefix("VLModule") + "ModuleConfiguration")
                    .asSubclass(ModuleItemConfiguration::class.java)
        } catch (e: ClassNotFoundException) {
            throw JsonDataException("Unknown module type $name at ${reader.path}")
        }
        return moshi.adapter(configurationClass).fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value_: ModuleItemConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Uses the adapter of the value's runtime class, so the subclass's own keys are written.
        moshi.adapter(value_.javaClass).toJson(writer, value_)
    }
}
