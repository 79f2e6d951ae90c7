/*
 * Converts SectionModuleConfiguration to and from JSON objects using Moshi. fromJson matches each
 * key against a fixed name table, delegates each value to a per-type adapter, and builds the
 * instance through one of two constructors. A bit mask tracks which defaulted constructor
 * arguments were read, and per-field flags track which nullable properties appeared. Everything
 * else is copied onto the new instance through property setters. toJson writes every property back
 * under the same keys in the same order.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor


import com.squareup.moshi.internal.Util

/**
 * Every sub-adapter is fetched from the given Moshi once, at construction, and reused on every
 * call, so the adapter types must be resolvable when this class is created.
 */
class SectionModuleConfigurationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SectionModuleConfiguration>() {

    /**
     * Caches the constructor that takes a defaults mask. It is looked up lazily on the first read
     * that lacks a defaulted key. Volatile makes a cached reference visible to other threads. If
     * two threads race, both look up an equivalent constructor and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<SectionModuleConfiguration>? = null

    /**
     * The index of each name is the branch number in fromJson's when, so reordering or inserting
     * names here requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "disableAutoHide",
            "showFirstSection",
            "titles",
            "extra",
            "fillContainer",
            "hideOnPhone",
            "hideOnTablet",
            "leftMargin",
            "marginAboveTitle",
            "marginBelowTitle",
            "moduleBackgroundColor",
            "moduleHeight",
            "moduleItemBackgroundColor",
            "moduleItemHeadlineColor",
            "moduleItemHeadlineFont",
            "moduleItemHeadlineSize",
            "moduleItemSubheadlineColor",
            "moduleItemSubheadlineFont",
            "moduleItemSubheadlineSize",
            "moduleTitle",
            "moduleTitleColor",
            "moduleTitleFont",
            "moduleTitleSize",
            "numberOfRows",
            "type")
    /**
     * The last argument is only a property name Moshi uses in messages when the adapter lookup
     * fails. The same adapter serves every Boolean property, not just disableAutoHide.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "disableAutoHide")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "titles")

    /**
     * Uses wildcard key and value types, so any JSON object is accepted and decoded into whatever
     * types Moshi picks for untyped values.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter:
            JsonAdapter<Map<*, *>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
            Types.subtypeOf(Any::class.java)), emptySet(), "extra")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "leftMargin")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "moduleBackgroundColor")

    /**
     * Requests the boxed Integer type, unlike intAdapter, so these size properties can come back
     * and be written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "moduleItemHeadlineSize")

    /**
     * Uses the same Moshi lookup as nullableStringAdapter. Only the declared non-null type
     * differs, and that makes fromJson treat a null result for moduleTitleColor and
     * moduleTitleFont as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "moduleTitleColor")

    override fun toString(): String {
        // The 48 is only an initial capacity for the builder.
        return StringBuilder(48)
                .append("GeneratedJsonAdapter(").append("SectionModuleConfiguration")
                .append(')').toString()
    }

    /**
     * Reads exactly one JSON object and returns a fully built instance, or throws if a non-null
     * property yields null. Duplicate keys are allowed, and the last occurrence wins because each
     * branch simply overwrites its local variable.
     */
    override fun fromJson(reader: JsonReader): SectionModuleConfiguration {
        // The false here is only a placeholder. When the key is absent, the mask bit stays set and
        // the constructor applies its own default instead of this value.
        var disableAutoHide: Boolean? = false
        var showFirstSection: Boolean? = false
        var titles: List<String>? = null
        var extra: Map<*, *>? = null
        // The Set flags separate "key present with value null" from "key absent". A present null
        // overwrites the instance's value, and an absent key leaves it untouched.
        var extraSet = false
        // Non-null properties need no flag: a local that stays null means the key was absent,
        // because a read null throws instead.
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
        // All bits start set. Bit 0 stands for disableAutoHide and bit 1 for showFirstSection, and
        // each is cleared once its key is read. Titles has no bit because it is always passed to
        // the constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and leaves that name unread, so it
            // must be skipped before its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    disableAutoHide = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "disableAutoHide", "disableAutoHide", reader)
                    // For example, after reading only this key the mask is -1 and not 1, which is
                    // 0xfffffffe, or -2. Bit 1 stays set, so showFirstSection will take its
                    // constructor default.
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    showFirstSection = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "showFirstSection", "showFirstSection", reader)
                    mask = mask and 0x02.inv()
                }
                // No flag is needed because titles is always handed to the constructor, so an
                // absent key and an explicit null both give null.
                2 -> titles = nullableListOfStringAdapter.fromJson(reader)
                3 -> {
                    extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    extraSet = true
                }
                4 -> fillContainer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fillContainer", "fillContainer", reader)
                5 -> hideOnPhone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hideOnPhone", "hideOnPhone", reader)
                6 -> hideOnTablet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hideOnTablet", "hideOnTablet", reader)
                7 -> leftMargin = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leftMargin", "leftMargin", reader)
                8 -> marginAboveTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marginAboveTitle", "marginAboveTitle", reader)
                9 -> marginBelowTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marginBelowTitle", "marginBelowTitle", reader)
                10 -> {
                    moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
                    moduleBackgroundColorSet = true
                }
                11 -> moduleHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleHeight", "moduleHeight", reader)
                12 -> {
                    moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
                    moduleItemBackgroundColorSet = true
                }
                13 -> {
                    moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
                    moduleItemHeadlineColorSet = true
                }
                14 -> {
                    moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
                    moduleItemHeadlineFontSet = true
                }
                15 -> {
                    moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
                    moduleItemHeadlineSizeSet = true
                }
                16 -> {
                    moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
                    moduleItemSubheadlineColorSet = true
                }
                17 -> {
                    moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
                    moduleItemSubheadlineFontSet = true
                }
                18 -> {
                    moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
                    moduleItemSubheadlineSizeSet = true
                }
                19 -> {
                    moduleTitle = nullableStringAdapter.fromJson(reader)
                    moduleTitleSet = true
                }
                20 -> moduleTitleColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("moduleTitleColor", "moduleTitleColor",
                                reader)
                21 -> moduleTitleFont = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("moduleTitleFont", "moduleTitleFont",
                                reader)
                22 -> moduleTitleSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("moduleTitleSize", "moduleTitleSize",
                                reader)
                23 -> numberOfRows = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("numberOfRows", "numberOfRows",
                                reader)
                24 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both defaulted keys were read. In
        // that case the !! operators are safe, because those locals were assigned non-null values.
        // Any other mask, such as -2 from the trace above, takes the reflective branch.
        val localInstance = if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SectionModuleConfiguration(disableAutoHide!!, showFirstSection!!,
                    titles = titles)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SectionModuleConfiguration> = constructorRef ?:
            SectionModuleConfiguration::class.java.getDeclaredConstructor(Boolean::class.java,
                    Boolean::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask goes in as the int parameter. Its set bits tell the constructor which
            // arguments to ignore in favor of their defaults, so the false placeholders never
            // reach the instance. The trailing marker argument is passed as null.
            localConstructor.newInstance(disableAutoHide, showFirstSection, titles, mask, /*DefaultConstructorMarker=*/null)
        }
        // Everything from here on is applied through setters after construction, so these
        // properties must be mutable on SectionModuleConfiguration, and their defaults come from
        // the instance itself.
        if (extraSet) {
            localInstance.extra = extra
        }
        // Reassigning the instance's own value when the key was absent keeps its initial value
        // without needing a separate flag.
        localInstance.fillContainer = fillContainer ?: localInstance.fillContainer
        localInstance.hideOnPhone = hideOnPhone ?: localInstance.hideOnPhone
        localInstance.hideOnTablet = hideOnTablet ?: localInstance.hideOnTablet
        localInstance.leftMargin = leftMargin ?: localInstance.leftMargin
        localInstance.marginAboveTitle = marginAboveTitle ?: localInstance.marginAboveTitle
        localInstance.marginBelowTitle = marginBelowTitle ?: localInstance.marginBelowTitle
        // Unlike the elvis pattern above, this assigns even when the JSON value was null, so an
        // explicit null clears the default.
        if (moduleBackgroundColorSet) {
            localInstance.moduleBackgroundColor = moduleBackgroundColor
        }
        localInstance.moduleHeight = moduleHeight ?: localInstance.moduleHeight
        if (moduleItemBackgroundColorSet) {
            localInstance.moduleItemBackgroundColor = moduleItemBackgroundColor
        }
        if (moduleItemHeadlineColorSet) {
            localInstance.moduleItemHeadlineColor = moduleItemHeadlineColor
        }
        if (moduleItemHeadlineFontSet) {
            localInstance.moduleItemHeadlineFont = moduleItemHeadlineFont
        }
        if (moduleItemHeadlineSizeSet) {
            localInstance.moduleItemHeadlineSize = moduleItemHeadlineSize
        }
        if (moduleItemSubheadlineColorSet) {
            localInstance.moduleItemSubheadlineColor = moduleItemSubheadlineColor
        }
        if (moduleItemSubheadlineFontSet) {
            localInstance.moduleItemSubheadlineFont = moduleItemSubheadlineFont
        }
        if (moduleItemSubheadlineSizeSet) {
            localInstance.moduleItemSubheadlineSize = moduleItemSubheadlineSize
        }
        if (moduleTitleSet) {
            localInstance.moduleTitle = moduleTitle
        }
        localInstance.moduleTitleColor = moduleTitleColor ?: localInstance.moduleTitleColor
        localInstance.moduleTitleFont = moduleTitleFont ?: localInstance.moduleTitleFont
        localInstance.moduleTitleSize = moduleTitleSize ?: localInstance.moduleTitleSize
        localInstance.numberOfRows = numberOfRows ?: localInstance.numberOfRows
        if (typeSet) {
            localInstance.type = type
        }
        return localInstance
    }

    /**
     * Null input is rejected rather than written as JSON null, so callers holding nullable values
     * must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: SectionModuleConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 25 keys are written unconditionally, in the same order as options. Nullable
        // properties go out as JSON null values, so the writer's settings decide whether they
        // appear in the output.
        writer.beginObject()
        writer.name("disableAutoHide")
        // Every value passed to the non-null adapters here comes from a non-null property, so only
        // the nullable adapters ever receive null.
        booleanAdapter.toJson(writer, value_.disableAutoHide)
        writer.name("showFirstSection")
        booleanAdapter.toJson(writer, value_.showFirstSection)
        writer.name("titles")
        nullableListOfStringAdapter.toJson(writer, value_.titles)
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
        // Type is written last to match the options order. A key added to options also needs a
        // matching write here to survive a round trip.
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
