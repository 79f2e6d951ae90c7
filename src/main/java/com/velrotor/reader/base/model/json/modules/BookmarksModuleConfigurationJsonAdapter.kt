/*
 * Converts BookmarksModuleConfiguration objects to and from JSON with Moshi, using delegate
 * adapters that are obtained from the Moshi instance once, at construction. fromJson matches each
 * key against a fixed options table and stores its value in a local variable. It then builds the
 * object from the required title and overwrites other properties only when the JSON supplied them,
 * so absent keys keep the values the object already has. Nullable properties carry separate "Set"
 * flags so that an explicit JSON null can be told apart from a missing key. toJson writes the same
 * 23 names in the same order as the options table.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BookmarksModuleConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarksModuleConfiguration>() {

    /**
     * selectName returns the position of a matched name in this list, and the when branches in
     * fromJson depend on those positions, e.g. "leftMargin" is 5 and "type" is 22; adding or
     * reordering names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "extra", "fillContainer",
            "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle",
            "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
            "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
            "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
            "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
            "type")

    /**
     * Shared by the three non-nullable string properties title, moduleTitleColor and
     * moduleTitleFont.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Covers extra's Map<*, *> type; a null it returns is stored as-is rather than rejected.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), emptySet(),
            "extra")

    /**
     * Shared by fillContainer, hideOnPhone and hideOnTablet.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "fillContainer")

    /**
     * Shared by every non-nullable int property: leftMargin, marginAboveTitle, marginBelowTitle,
     * moduleHeight, moduleTitleSize and numberOfRows.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "leftMargin")

    /**
     * Uses the same String type as stringAdapter, but its results are kept even when null, for the
     * nullable string properties such as moduleBackgroundColor and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "moduleBackgroundColor")

    /**
     * Boxed Int, so that a null can be returned for the two nullable item size properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "moduleItemHeadlineSize")

    /**
     * Yields "GeneratedJsonAdapter(BookmarksModuleConfiguration)"; 50 is only the starting
     * capacity of the builder.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BookmarksModuleConfiguration").append(')')
    }

    /**
     * Values are collected in locals first because only title goes to the constructor and
     * everything else is applied afterwards. The method throws if title is absent, or if a
     * non-nullable property appears with a null value.
     */
    override fun fromJson(reader: JsonReader): BookmarksModuleConfiguration {
        reader.beginObject()
        // For non-nullable properties, a local that is still null means "key not present".
        var title: String? = null
        var extra: Map<*, *>? = null
        var fillContainer: Boolean? = null
        var hideOnPhone: Boolean? = null
        var hideOnTablet: Boolean? = null
        var leftMargin: Int? = null
        var marginAboveTitle: Int? = null
        var marginBelowTitle: Int? = null
        var moduleBackgroundColor: String? = null
        var moduleHeight: Int? = null
        var moduleItemBackgroundColor: String? = null
        var moduleItemHeadlineColor: String? = null
        var moduleItemHeadlineFont: String? = null
        var moduleItemHeadlineSize: Int? = null
        var moduleItemSubheadlineColor: String? = null
        var moduleItemSubheadlineFont: String? = null
        var moduleItemSubheadlineSize: Int? = null
        var moduleTitle: String? = null
        var moduleTitleColor: String? = null
        var moduleTitleFont: String? = null
        var moduleTitleSize: Int? = null
        var numberOfRows: Int? = null
        var type: String? = null
        // Flags exist only for nullable properties, where a null local alone cannot separate "key
        // missing" from "key present with null".
        var extraSet = false
        var moduleBackgroundColorSet = false
        var moduleItemBackgroundColorSet = false
        var moduleItemHeadlineColorSet = false
        var moduleItemHeadlineFontSet = false
        var moduleItemHeadlineSizeSet = false
        var moduleItemSubheadlineColorSet = false
        var moduleItemSubheadlineFontSet = false
        var moduleItemSubheadlineSizeSet = false
        var moduleTitleSet = false
        var typeSet = false
        // Duplicate keys are accepted and the last occurrence wins, since each branch just
        // overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null title fails here, with the reader's path, instead of later as a missing
                // property.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // A null is accepted and recorded through extraSet, so "extra": null replaces
                // whatever value the object held.
                1 -> {
                    extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    extraSet = true
                }
                2 -> fillContainer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fillContainer", "fillContainer", reader)
                3 -> hideOnPhone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hideOnPhone", "hideOnPhone", reader)
                4 -> hideOnTablet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hideOnTablet", "hideOnTablet", reader)
                5 -> leftMargin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "leftMargin", "leftMargin", reader)
                6 -> marginAboveTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marginAboveTitle", "marginAboveTitle", reader)
                7 -> marginBelowTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marginBelowTitle", "marginBelowTitle", reader)
                8 -> {
                    moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
                    moduleBackgroundColorSet = true
                }
                9 -> moduleHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleHeight", "moduleHeight", reader)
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
                18 -> moduleTitleColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleTitleColor", "moduleTitleColor", reader)
                19 -> moduleTitleFont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleTitleFont", "moduleTitleFont", reader)
                20 -> moduleTitleSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleTitleSize", "moduleTitleSize", reader)
                21 -> numberOfRows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfRows", "numberOfRows", reader)
                22 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // With -1 the name has not been consumed, so both the name and its whole
                    // value, including any nested object or array, must be skipped to reach the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; without it the reader would stay positioned inside this
        // object for the caller.
        reader.endObject()
        // Even after other keys were read, e.g. {"type":"x"}, a missing title fails here with
        // missingProperty.
        return BookmarksModuleConfiguration(title = title ?: throw Util.missingProperty("title",
                "title", reader)
        ).also {
            // Applied through setters after construction, so these must stay mutable properties of
            // BookmarksModuleConfiguration.
            if (extraSet) it.extra = extra
            // When the key was absent, the object's existing value is assigned back to itself, so
            // {"title":"a"} leaves fillContainer at its default.
            it.fillContainer = fillContainer ?: it.fillContainer
            it.hideOnPhone = hideOnPhone ?: it.hideOnPhone
            it.hideOnTablet = hideOnTablet ?: it.hideOnTablet
            it.leftMargin = leftMargin ?: it.leftMargin
            it.marginAboveTitle = marginAboveTitle ?: it.marginAboveTitle
            it.marginBelowTitle = marginBelowTitle ?: it.marginBelowTitle
            // Assigned only if the key appeared: {"title":"a","moduleBackgroundColor":null} sets
            // it to null, while omitting the key keeps the default.
            if (moduleBackgroundColorSet) it.moduleBackgroundColor = moduleBackgroundColor
            it.moduleHeight = moduleHeight ?: it.moduleHeight
            if (moduleItemBackgroundColorSet) it.moduleItemBackgroundColor =
                    moduleItemBackgroundColor
            if (moduleItemHeadlineColorSet) it.moduleItemHeadlineColor = moduleItemHeadlineColor
            if (moduleItemHeadlineFontSet) it.moduleItemHeadlineFont = moduleItemHeadlineFont
            if (moduleItemHeadlineSizeSet) it.moduleItemHeadlineSize = moduleItemHeadlineSize
            if (moduleItemSubheadlineColorSet) it.moduleItemSubheadlineColor =
                    moduleItemSubheadlineColor
            if (moduleItemSubheadlineFontSet) it.moduleItemSubheadlineFont =
                    moduleItemSubheadlineFont
            if (moduleItemSubheadlineSizeSet) it.moduleItemSubheadlineSize =
                    moduleItemSubheadlineSize
            if (moduleTitleSet) it.moduleTitle = moduleTitle
            // Unlike the other color and font fields, moduleTitleColor and moduleTitleFont are
            // non-nullable, so they use the fallback pattern rather than a flag.
            it.moduleTitleColor = moduleTitleColor ?: it.moduleTitleColor
            it.moduleTitleFont = moduleTitleFont ?: it.moduleTitleFont
            it.moduleTitleSize = moduleTitleSize ?: it.moduleTitleSize
            it.numberOfRows = numberOfRows ?: it.numberOfRows
            if (typeSet) it.type = type
        }
    }

    /**
     * Nullable properties are passed to their adapters even when null; whether the name then
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BookmarksModuleConfiguration?) {
        // Only the top-level object is checked here; null properties inside it are left to their
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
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
}
