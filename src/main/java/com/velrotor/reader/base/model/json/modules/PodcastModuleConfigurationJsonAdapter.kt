/*
 * Converts JSON objects to PodcastModuleConfiguration and back with Moshi. fromJson reads each
 * known key into a local, noting which keys were present. It then builds the object through one of
 * two constructors: the five-argument Kotlin constructor when enable_show_all_button was read, or
 * a cached reflective defaults constructor when it was not. After that it assigns the remaining
 * properties only for keys the payload supplied, so values the object already holds survive
 * missing keys. toJson writes the same 27 names in a fixed order. The delegate adapters are
 * resolved once per adapter instance, and the reflective constructor is cached in constructorRef
 * across calls.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to resolve the delegate adapters below, once, when the adapter is
 * built.
 */
class PodcastModuleConfigurationJsonAdapter(
    moshi: Moshi
        ) : JsonAdapter<PodcastModuleConfiguration>() {

    /**
     * Caches the reflective defaults constructor; volatile so one thread's lookup is seen by
     * others, and two threads racing only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PodcastModuleConfiguration>? = null

    /**
     * selectName returns a name's position in this list, so the when branches 0 to 26 in fromJson
     * depend on this exact order; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("directory", "enable_show_all_button", "file_name", "limit", "title", "extra", "fillContainer", "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle", "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor", "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize", "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize", "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows", "type")
    /**
     * The trailing name only labels this adapter lookup; this one instance reads and writes every
     * nullable string key, not just directory.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "directory")
    /**
     * Primitive boolean adapter shared by all boolean keys; fromJson treats a null result from it
     * as an error through Util.unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enableShowAllButton")
    /**
     * Boxed Int type, so the keys read through it may carry JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")
    /**
     * Map with wildcard key and value types, used only for the free-form extra key.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                Types.subtypeOf(Any::class.java),
                Types.subtypeOf(Any::class.java)),
            emptySet(), "extra")
    /**
     * Primitive int adapter for the required numeric keys; a null result is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "leftMargin")
    /**
     * Non-null string adapter used only for moduleTitleColor and moduleTitleFont, which reject
     * null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "moduleTitleColor")

    /**
     * Reads one JSON object in a single pass, then builds the result. Non-null keys use a null
     * local to mean "absent". Nullable keys need a separate has flag, because an explicit JSON
     * null must still overwrite while an absent key must not.
     */
    override fun fromJson(reader: JsonReader): PodcastModuleConfiguration {
        var directory: String? = null
        var fileName: String? = null
        var limit: Int? = null
        var title: String? = null
        var extra: Map<*, *>? = null
        // Kept apart from extra itself because a payload value of null and a missing key both
        // leave extra null.
        var hasExtra = false
        var fillContainer: Boolean? = null
        var hideOnPhone: Boolean? = null
        var hideOnTablet: Boolean? = null
        var leftMargin: Int? = null
        var marginAboveTitle: Int? = null
        var marginBelowTitle: Int? = null
        var moduleBackgroundColor: String? = null
        var hasModuleBackgroundColor = false
        var moduleHeight: Int? = null
        var moduleItemBackgroundColor: String? = null
        var hasModuleItemBackgroundColor = false
        var moduleItemHeadlineColor: String? = null
        var hasModuleItemHeadlineColor = false
        var moduleItemHeadlineFont: String? = null
        var hasModuleItemHeadlineFont = false
        var moduleItemHeadlineSize: Int? = null
        var hasModuleItemHeadlineSize = false
        var moduleItemSubheadlineColor: String? = null
        var hasModuleItemSubheadlineColor = false
        var moduleItemSubheadlineFont: String? = null
        var hasModuleItemSubheadlineFont = false
        var moduleItemSubheadlineSize: Int? = null
        var hasModuleItemSubheadlineSize = false
        var moduleTitle: String? = null
        var hasModuleTitle = false
        var moduleTitleColor: String? = null
        var moduleTitleFont: String? = null
        var moduleTitleSize: Int? = null
        var numberOfRows: Int? = null
        var type: String? = null
        var hasType = false
        // Starts as false, but whether the key was seen is tracked by mask0, not by this value.
        var enableShowAllButton: Boolean? = false
        // A set bit marks a constructor parameter that should take its default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next name against options and returns its index, or -1 for a name not in
            // the list.
            when (reader.selectName(options)) {
                0 -> directory = nullableStringAdapter.fromJson(reader)
                1 -> {
                    enableShowAllButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "enableShowAllButton",
                            "enable_show_all_button",
                            reader)
                    // Clears bit 1, the position of enableShowAllButton among the constructor
                    // parameters: -1 and the inverse of 2 gives -3, binary ...11101.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> fileName = nullableStringAdapter.fromJson(reader)
                3 -> limit = nullableIntAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> {
                    extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    // Set even when the value read is null, so an explicit null still replaces
                    // extra after construction.
                    hasExtra = true
                }
                // These keys must not be null; a null result throws a JsonDataException naming
                // both the property and the JSON key.
                6 -> fillContainer = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fillContainer",
                        "fillContainer",
                        reader)
                7 -> hideOnPhone = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hideOnPhone", "hideOnPhone", reader)
                8 -> hideOnTablet = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hideOnTablet", "hideOnTablet", reader)
                9 -> leftMargin = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("leftMargin", "leftMargin", reader)
                10 -> marginAboveTitle = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "marginAboveTitle", "marginAboveTitle", reader)
                11 -> marginBelowTitle = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "marginBelowTitle", "marginBelowTitle", reader)
                12 -> {
                    moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
                    hasModuleBackgroundColor = true
                }
                13 -> moduleHeight = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("moduleHeight", "moduleHeight", reader)
                14 -> {
                    moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
                    hasModuleItemBackgroundColor = true
                }
                15 -> {
                    moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
                    hasModuleItemHeadlineColor = true
                }
                16 -> {
                    moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
                    hasModuleItemHeadlineFont = true
                }
                17 -> {
                    moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
                    hasModuleItemHeadlineSize = true
                }
                18 -> {
                    moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
                    hasModuleItemSubheadlineColor = true
                }
                19 -> {
                    moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
                    hasModuleItemSubheadlineFont = true
                }
                20 -> {
                    moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
                    hasModuleItemSubheadlineSize = true
                }
                21 -> {
                    moduleTitle = nullableStringAdapter.fromJson(reader)
                    hasModuleTitle = true
                }
                // Unlike the other color keys, moduleTitleColor is read as a non-null string, so
                // null here fails instead of being stored.
                22 -> moduleTitleColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "moduleTitleColor", "moduleTitleColor", reader)
                23 -> moduleTitleFont = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "moduleTitleFont", "moduleTitleFont", reader)
                24 -> moduleTitleSize = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "moduleTitleSize", "moduleTitleSize", reader)
                25 -> numberOfRows = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numberOfRows", "numberOfRows", reader)
                26 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    hasType = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the value of an unrecognised name, so the reader stays positioned
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not properly closed; it runs before any result is built.
        reader.endObject()
        val result: PodcastModuleConfiguration
        // -3 is -1 with only bit 1 cleared, which happens only when enable_show_all_button was
        // read, so the plain constructor can take the value as read; otherwise mask0 is still -1
        // and the else branch runs.
        if (mask0 == -3) {
            result = PodcastModuleConfiguration(
            directory = directory,
            enableShowAllButton = enableShowAllButton!!,
            fileName = fileName,
            limit = limit,
            title = title
            )
        } else {
            // enableShowAllButton was missing: let the synthetic defaults constructor supply it
            val localConstructor: Constructor<PodcastModuleConfiguration> = this.constructorRef
                ?: PodcastModuleConfiguration::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The lookup above runs at most once per adapter and is then reused. Arguments must
            // follow its parameter types exactly: the five constructor values, the int mask
            // telling the synthetic constructor which parameters take their defaults, then null
            // for the marker parameter.
            result = localConstructor.newInstance(
                directory,
                enableShowAllButton,
                fileName,
                limit,
                title,
                mask0,
                null
            )
        }
        // Assigned only when the key appeared, even if its value was null; an absent key leaves
        // whatever the constructor set.
        if (hasExtra) {
            result.extra = extra
        }
        // The required keys reject null while reading, so a null local here means "not in the
        // payload", and the elvis keeps the constructor's value. Example: a payload without
        // hideOnPhone leaves result.hideOnPhone as constructed.
        result.fillContainer = fillContainer ?: result.fillContainer
        result.hideOnPhone = hideOnPhone ?: result.hideOnPhone
        result.hideOnTablet = hideOnTablet ?: result.hideOnTablet
        result.leftMargin = leftMargin ?: result.leftMargin
        result.marginAboveTitle = marginAboveTitle ?: result.marginAboveTitle
        result.marginBelowTitle = marginBelowTitle ?: result.marginBelowTitle
        // Nullable keys use their has flag instead of an elvis, so an explicit null in the JSON
        // clears the property instead of being ignored.
        if (hasModuleBackgroundColor) {
            result.moduleBackgroundColor = moduleBackgroundColor
        }
        result.moduleHeight = moduleHeight ?: result.moduleHeight
        if (hasModuleItemBackgroundColor) {
            result.moduleItemBackgroundColor = moduleItemBackgroundColor
        }
        if (hasModuleItemHeadlineColor) {
            result.moduleItemHeadlineColor = moduleItemHeadlineColor
        }
        if (hasModuleItemHeadlineFont) {
            result.moduleItemHeadlineFont = moduleItemHeadlineFont
        }
        if (hasModuleItemHeadlineSize) {
            result.moduleItemHeadlineSize = moduleItemHeadlineSize
        }
        if (hasModuleItemSubheadlineColor) {
            result.moduleItemSubheadlineColor = moduleItemSubheadlineColor
        }
        if (hasModuleItemSubheadlineFont) {
            result.moduleItemSubheadlineFont = moduleItemSubheadlineFont
        }
        if (hasModuleItemSubheadlineSize) {
            result.moduleItemSubheadlineSize = moduleItemSubheadlineSize
        }
        if (hasModuleTitle) {
            result.moduleTitle = moduleTitle
        }
        // Same absent-means-keep rule as the required booleans and ints above.
        result.moduleTitleColor = moduleTitleColor ?: result.moduleTitleColor
        result.moduleTitleFont = moduleTitleFont ?: result.moduleTitleFont
        result.moduleTitleSize = moduleTitleSize ?: result.moduleTitleSize
        result.numberOfRows = numberOfRows ?: result.numberOfRows
        if (hasType) {
            result.type = type
        }
        return result
    }

    /**
     * Writes every property, including extra and the nullable ones, under the same names fromJson
     * reads, so written output can be read back. A null value_ is rejected rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PodcastModuleConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("directory")
        nullableStringAdapter.toJson(writer, value_.directory)
        writer.name("enable_show_all_button")
        // The key here is the snake-case name, not the property name; the same holds for
        // file_name.
        booleanAdapter.toJson(writer, value_.enableShowAllButton)
        writer.name("file_name")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("extra")
        nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.extra)
        writer.name("fillContainer")
        booleanAdapter.toJson(writer, value_.fillContainer)
        writer.name("hideOnPhone")
        booleanAdapter.toJson(writer, value_.hideOnPhone)
        writer.name("hideOnTablet")
        booleanAdapter.toJson(writer, value_.hideOnTablet)
        writer.name("leftMargin")
        intAdapter.toJson(writer, value_.leftMargin)
        writer.name("marginAboveTitle")
        intAdapter.toJson(writer, value_.marginAboveTitle)
        writer.name("marginBelowTitle")
        intAdapter.toJson(writer, value_.marginBelowTitle)
        writer.name("moduleBackgroundColor")
        nullableStringAdapter.toJson(writer, value_.moduleBackgroundColor)
        writer.name("moduleHeight")
        intAdapter.toJson(writer, value_.moduleHeight)
        writer.name("moduleItemBackgroundColor")
        nullableStringAdapter.toJson(writer, value_.moduleItemBackgroundColor)
        writer.name("moduleItemHeadlineColor")
        nullableStringAdapter.toJson(writer, value_.moduleItemHeadlineColor)
        writer.name("moduleItemHeadlineFont")
        nullableStringAdapter.toJson(writer, value_.moduleItemHeadlineFont)
        writer.name("moduleItemHeadlineSize")
        nullableIntAdapter.toJson(writer, value_.moduleItemHeadlineSize)
        writer.name("moduleItemSubheadlineColor")
        nullableStringAdapter.toJson(writer, value_.moduleItemSubheadlineColor)
        writer.name("moduleItemSubheadlineFont")
        nullableStringAdapter.toJson(writer, value_.moduleItemSubheadlineFont)
        writer.name("moduleItemSubheadlineSize")
        nullableIntAdapter.toJson(writer, value_.moduleItemSubheadlineSize)
        writer.name("moduleTitle")
        nullableStringAdapter.toJson(writer, value_.moduleTitle)
        writer.name("moduleTitleColor")
        stringAdapter.toJson(writer, value_.moduleTitleColor)
        writer.name("moduleTitleFont")
        stringAdapter.toJson(writer, value_.moduleTitleFont)
        writer.name("moduleTitleSize")
        intAdapter.toJson(writer, value_.moduleTitleSize)
        writer.name("numberOfRows")
        intAdapter.toJson(writer, value_.numberOfRows)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type; it carries no instance state.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PodcastModuleConfiguration")
            .append(')')
    }
}
