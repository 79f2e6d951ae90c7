/*
 * Converts YoutubeModuleConfiguration objects to and from JSON objects with Moshi. fromJson
 * matches each key against a fixed name list and hands the value to one of six typed adapters, all
 * built once from the Moshi instance. It records which keys appeared, builds the object through
 * one of two constructors depending on whether "limit" was read, and then copies onto it only the
 * fields that were present, so absent keys keep the values the class itself sets. toJson writes
 * all 23 fields back in the same order as the name list. The only state kept between calls is a
 * cached reflective constructor.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from constructorRef, so one instance can serve many reads and
 * writes.
 */
class YoutubeModuleConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<YoutubeModuleConfiguration>() {
    /**
     * The position of each name here is the index selectName returns and that the when branches in
     * fromJson switch on, so inserting or reordering a name shifts every later branch and must be
     * mirrored there.
     */
    private val options = JsonReader.Options.of("limit", "extra", "fillContainer",
        "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle",
        "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
        "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
        "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
        "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
        "type")

    /**
     * Primitive int adapter shared by limit and the other non-null Int fields; the last argument
     * names only the first field it was created for.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "limit")

    /**
     * Accepts a nullable Map whose key and value types are wildcard subtypes of Any, so any JSON
     * object shape is accepted for "extra".
     */
    private val nullableMapAdapter: JsonAdapter<Map<*, *>?> = moshi.adapter<Map<*, *>?>(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), emptySet(),
        "extra")

    /**
     * Primitive boolean adapter, so a JSON null for any boolean field makes fromJson throw rather
     * than store null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "fillContainer")

    /**
     * Shared by every String field that may legitimately hold null, including type and
     * moduleTitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "moduleBackgroundColor")

    /**
     * Boxed Int type, so unlike intAdapter it yields null for a JSON null; used only for the two
     * item size fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "moduleItemHeadlineSize")

    /**
     * Non-null String adapter used only for moduleTitleColor and moduleTitleFont, which reject
     * JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "moduleTitleColor")

    @Volatile
    private var constructorRef: Constructor<YoutubeModuleConfiguration>? = null

    /**
     * The initial capacity of 48 is only a sizing hint for the builder.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("YoutubeModuleConfiguration").append(')')
        }

    /**
     * Reads one JSON object and returns a new instance; unknown keys are ignored, a repeated key
     * keeps its last value, and a JSON null for any non-null field throws a JsonDataException
     * naming the field and the reader path.
     */
    override fun fromJson(reader: JsonReader): YoutubeModuleConfiguration {
        // Stays 0 when "limit" is absent; in that case mask0 tells the defaults constructor to
        // ignore this value.
        var limit: Int = 0
        var extra: Map<*, *>? = null
        // The *Set flags let an explicit JSON null overwrite a default, while an absent key leaves
        // the default untouched.
        var extraSet = false
        // Fields whose adapters reject null are held as nullable locals, so here null can only
        // mean the key never appeared.
        var fillContainer: Boolean? = null
        var hideOnPhone: Boolean? = null
        var hideOnTablet: Boolean? = null
        var leftMargin: Int? = null
        var marginAboveTitle: Int? = null
        var marginBelowTitle: Int? = null
        var moduleBackgroundColor: String? = null
        var moduleBackgroundColorSet = false
        var moduleHeight: Int? = null
        var moduleItemBackgroundColor: String? = null
        var moduleItemBackgroundColorSet = false
        var moduleItemHeadlineColor: String? = null
        var moduleItemHeadlineColorSet = false
        var moduleItemHeadlineFont: String? = null
        var moduleItemHeadlineFontSet = false
        var moduleItemHeadlineSize: Int? = null
        var moduleItemHeadlineSizeSet = false
        var moduleItemSubheadlineColor: String? = null
        var moduleItemSubheadlineColorSet = false
        var moduleItemSubheadlineFont: String? = null
        var moduleItemSubheadlineFontSet = false
        var moduleItemSubheadlineSize: Int? = null
        var moduleItemSubheadlineSizeSet = false
        var moduleTitle: String? = null
        var moduleTitleSet = false
        var moduleTitleColor: String? = null
        var moduleTitleFont: String? = null
        var moduleTitleSize: Int? = null
        var numberOfRows: Int? = null
        var type: String? = null
        var typeSet = false
        // All bits set means every defaultable constructor parameter still needs its default; only
        // bit 0, for limit, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, nested arrays or objects included, are
                    // consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    limit = intAdapter.fromJson(reader) ?: throw unexpectedNull("limit",
                        "limit", reader)
                    // Clears bit 0: -1 and ~1 gives 0xFFFFFFFE, that is -2, which is the exact
                    // value tested after the loop.
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    // An explicit null is kept here and, because extraSet is true, later written
                    // over the default.
                    extra = nullableMapAdapter.fromJson(reader)
                    extraSet = true
                }

                // Stored into a nullable local so the later elvis can tell a read value from an
                // absent key.
                2 -> fillContainer = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("fillContainer",
                    "fillContainer", reader)

                3 -> hideOnPhone = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideOnPhone",
                    "hideOnPhone", reader)

                4 -> hideOnTablet = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideOnTablet",
                    "hideOnTablet", reader)

                5 -> leftMargin = intAdapter.fromJson(reader) ?: throw unexpectedNull("leftMargin",
                    "leftMargin", reader)

                6 -> marginAboveTitle = intAdapter.fromJson(reader) ?: throw unexpectedNull("marginAboveTitle",
                    "marginAboveTitle", reader)

                7 -> marginBelowTitle = intAdapter.fromJson(reader) ?: throw unexpectedNull("marginBelowTitle",
                    "marginBelowTitle", reader)

                8 -> {
                    // Like the other nullable strings, a null read here still counts as set and
                    // clears the property afterwards.
                    moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
                    moduleBackgroundColorSet = true
                }

                9 -> moduleHeight = intAdapter.fromJson(reader) ?: throw unexpectedNull("moduleHeight",
                    "moduleHeight", reader)

                10 -> {
                    moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
                    moduleItemBackgroundColorSet = true
                }

                11 -> {
                    moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
                    moduleItemHeadlineColorSet = true
                }

                12 -> {
                    moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
                    moduleItemHeadlineFontSet = true
                }

                13 -> {
                    moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
                    moduleItemHeadlineSizeSet = true
                }

                14 -> {
                    moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
                    moduleItemSubheadlineColorSet = true
                }

                15 -> {
                    moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
                    moduleItemSubheadlineFontSet = true
                }

                16 -> {
                    moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
                    moduleItemSubheadlineSizeSet = true
                }

                17 -> {
                    moduleTitle = nullableStringAdapter.fromJson(reader)
                    moduleTitleSet = true
                }

                18 -> moduleTitleColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("moduleTitleColor",
                    "moduleTitleColor", reader)

                19 -> moduleTitleFont = stringAdapter.fromJson(reader) ?: throw unexpectedNull("moduleTitleFont",
                    "moduleTitleFont", reader)

                20 -> moduleTitleSize = intAdapter.fromJson(reader) ?: throw unexpectedNull("moduleTitleSize",
                    "moduleTitleSize", reader)

                21 -> numberOfRows = intAdapter.fromJson(reader) ?: throw unexpectedNull("numberOfRows",
                    "numberOfRows", reader)

                22 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
            }
        }
        reader.endObject()
        val result: YoutubeModuleConfiguration
        // True only when "limit" was read. For {"limit":5,"moduleTitle":null,"zzz":1}, mask0
        // becomes -2, the one-argument constructor runs with 5, "zzz" has already been skipped,
        // and moduleTitle is later set to null.
        if (mask0 == 0xfffffffe.toInt()) {
            // The constructor parameter was set, invoke the constructor directly
            result = YoutubeModuleConfiguration(limit)
        } else {
            // Reflectively invoke the synthetic defaults constructor so the default limit is used
            val constructor = constructorRef ?: YoutubeModuleConfiguration::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                    it }
            // Passes limit, which is 0 if absent, then mask0 with bit 0 still set so the
            // constructor substitutes its own default for limit, then null for the trailing marker
            // parameter that only tells this constructor apart from the others.
            result = constructor.newInstance(limit, mask0, null)
        }
        // Properties are assigned after construction, so they are mutable members outside the
        // single constructor parameter.
        if (extraSet) result.extra = extra
        // Falls back to the property's current value, which is whatever the constructor or
        // initializer produced, when the key was absent.
        result.fillContainer = fillContainer
            ?: result.fillContainer
        result.hideOnPhone = hideOnPhone
            ?: result.hideOnPhone
        result.hideOnTablet = hideOnTablet
            ?: result.hideOnTablet
        result.leftMargin = leftMargin
            ?: result.leftMargin
        result.marginAboveTitle = marginAboveTitle
            ?: result.marginAboveTitle
        result.marginBelowTitle = marginBelowTitle
            ?: result.marginBelowTitle
        // Assigns even a null that was read, since the flag records presence rather than non-null
        // content.
        if (moduleBackgroundColorSet) result.moduleBackgroundColor = moduleBackgroundColor
        result.moduleHeight = moduleHeight
            ?: result.moduleHeight
        if (moduleItemBackgroundColorSet) result.moduleItemBackgroundColor = moduleItemBackgroundColor
        if (moduleItemHeadlineColorSet) result.moduleItemHeadlineColor = moduleItemHeadlineColor
        if (moduleItemHeadlineFontSet) result.moduleItemHeadlineFont = moduleItemHeadlineFont
        if (moduleItemHeadlineSizeSet) result.moduleItemHeadlineSize = moduleItemHeadlineSize
        if (moduleItemSubheadlineColorSet) result.moduleItemSubheadlineColor = moduleItemSubheadlineColor
        if (moduleItemSubheadlineFontSet) result.moduleItemSubheadlineFont = moduleItemSubheadlineFont
        if (moduleItemSubheadlineSizeSet) result.moduleItemSubheadlineSize = moduleItemSubheadlineSize
        if (moduleTitleSet) result.moduleTitle = moduleTitle
        // Both title style strings come from stringAdapter, which never yields null, so null here
        // always means the key was absent.
        result.moduleTitleColor = moduleTitleColor
            ?: result.moduleTitleColor
        result.moduleTitleFont = moduleTitleFont
            ?: result.moduleTitleFont
        result.moduleTitleSize = moduleTitleSize
            ?: result.moduleTitleSize
        result.numberOfRows = numberOfRows
            ?: result.numberOfRows
        // The last property copied; result now holds JSON values where keys existed and class
        // defaults elsewhere.
        if (typeSet) result.type = type
        return result
    }

    /**
     * Writes every field unconditionally, so reading its output back sets every *Set flag and
     * clears bit 0 of the mask.
     */
    override fun toJson(writer: JsonWriter, value: YoutubeModuleConfiguration?) {
        // Null objects are rejected here; callers wanting null support must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, limit first and type last.
        writer.beginObject()
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("extra")
        // The map is delegated whole to nullableMapAdapter, which in turn relies on Moshi's
        // adapters for its entries.
        nullableMapAdapter.toJson(writer, value.extra)
        writer.name("fillContainer")
        booleanAdapter.toJson(writer, value.fillContainer)
        writer.name("hideOnPhone")
        booleanAdapter.toJson(writer, value.hideOnPhone)
        writer.name("hideOnTablet")
        booleanAdapter.toJson(writer, value.hideOnTablet)
        writer.name("leftMargin")
        intAdapter.toJson(writer, value.leftMargin)
        writer.name("marginAboveTitle")
        intAdapter.toJson(writer, value.marginAboveTitle)
        writer.name("marginBelowTitle")
        intAdapter.toJson(writer, value.marginBelowTitle)
        writer.name("moduleBackgroundColor")
        nullableStringAdapter.toJson(writer, value.moduleBackgroundColor)
        writer.name("moduleHeight")
        intAdapter.toJson(writer, value.moduleHeight)
        writer.name("moduleItemBackgroundColor")
        nullableStringAdapter.toJson(writer, value.moduleItemBackgroundColor)
        writer.name("moduleItemHeadlineColor")
        nullableStringAdapter.toJson(writer, value.moduleItemHeadlineColor)
        writer.name("moduleItemHeadlineFont")
        nullableStringAdapter.toJson(writer, value.moduleItemHeadlineFont)
        writer.name("moduleItemHeadlineSize")
        nullableIntAdapter.toJson(writer, value.moduleItemHeadlineSize)
        writer.name("moduleItemSubheadlineColor")
        nullableStringAdapter.toJson(writer, value.moduleItemSubheadlineColor)
        writer.name("moduleItemSubheadlineFont")
        nullableStringAdapter.toJson(writer, value.moduleItemSubheadlineFont)
        writer.name("moduleItemSubheadlineSize")
        nullableIntAdapter.toJson(writer, value.moduleItemSubheadlineSize)
        writer.name("moduleTitle")
        nullableStringAdapter.toJson(writer, value.moduleTitle)
        writer.name("moduleTitleColor")
        // Both title strings are non-null properties, so stringAdapter always receives a value
        // here.
        stringAdapter.toJson(writer, value.moduleTitleColor)
        writer.name("moduleTitleFont")
        stringAdapter.toJson(writer, value.moduleTitleFont)
        writer.name("moduleTitleSize")
        intAdapter.toJson(writer, value.moduleTitleSize)
        writer.name("numberOfRows")
        intAdapter.toJson(writer, value.numberOfRows)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        // Closes the object opened at beginObject; any exception thrown by a field adapter leaves
        // the writer mid-object.
        writer.endObject()
    }
}
