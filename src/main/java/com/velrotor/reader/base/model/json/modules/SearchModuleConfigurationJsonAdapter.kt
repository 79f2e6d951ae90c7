/*
 * Converts SearchModuleConfiguration objects to and from JSON with Moshi. Reading collects each
 * known key into a local variable. It then builds the object through a constructor that takes
 * extra_titles. After that it assigns the mutable properties, but only where the JSON supplied a
 * value, so the object's own defaults survive for absent keys. Writing emits all keys in one fixed
 * order. The cached reflective constructor is the only state kept between calls.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Holds one adapter per distinct value type, and several JSON keys share each one. All of them are
 * resolved from the supplied Moshi when the adapter is created, so a missing adapter fails at
 * construction rather than during a read.
 */
internal class SearchModuleConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchModuleConfiguration>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson rely on that. Example: "moduleTitle" is at index 17, which routes to branch 17,
     * and an unknown key yields -1. Reordering or inserting names without renumbering the branches
     * would store values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("extra_titles", "extra",
            "fillContainer", "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle",
            "marginBelowTitle", "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
            "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
            "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
            "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
            "type")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "extraTitlesToSearch")

    /**
     * The map's keys and values may be any subtype of Any, so the contents of "extra" are decoded
     * without a fixed schema.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
            Types.subtypeOf(Any::class.java)), emptySet(), "extra")

    /**
     * Serves fillContainer, hideOnPhone and hideOnTablet. Its result is treated as required, so a
     * JSON null for any of these keys fails the read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "fillContainer")

    /**
     * Shared by six keys: leftMargin, marginAboveTitle, marginBelowTitle, moduleHeight,
     * moduleTitleSize and numberOfRows. A JSON null for any of them is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "leftMargin")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "moduleBackgroundColor")

    /**
     * javaObjectType requests the boxed Integer, so JSON null is accepted and yields a null Int
     * for the two item size properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "moduleItemHeadlineSize")

    /**
     * Used only for moduleTitleColor and moduleTitleFont, whose nulls are rejected while reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "moduleTitleColor")

    /**
     * Caches the reflective defaults constructor after its first lookup. Volatile makes a lookup
     * done on one thread visible to the others. Two threads racing here only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchModuleConfiguration>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SearchModuleConfiguration)"

    /**
     * Throws JsonDataException when a required key holds JSON null. A required key that is missing
     * is not an error; the constructed object's value is kept instead.
     */
    override fun fromJson(reader: JsonReader): SearchModuleConfiguration {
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
        var extra_titles: List<String>? = null
        // Bit 0 records whether extra_titles was absent. It starts as -1 with all bits set, and
        // reading the key clears bit 0, giving -1 and not 1, which is -2.
        var mask0 = -1
        // Nullable properties outside the constructor are only assigned when present in the JSON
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still clears the bit, so the constructor then receives null
                    // rather than its default value.
                    extra_titles = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    extraSet = true
                }
                2 -> {
                    // Util.unexpectedNull builds the exception, naming both the property and the
                    // JSON key together with the reader's path.
                    fillContainer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fillContainer", "fillContainer", reader)
                }
                3 -> {
                    hideOnPhone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hideOnPhone", "hideOnPhone", reader)
                }
                4 -> {
                    hideOnTablet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hideOnTablet", "hideOnTablet", reader)
                }
                5 -> {
                    leftMargin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftMargin",
                            "leftMargin", reader)
                }
                6 -> {
                    marginAboveTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "marginAboveTitle", "marginAboveTitle", reader)
                }
                7 -> {
                    marginBelowTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "marginBelowTitle", "marginBelowTitle", reader)
                }
                8 -> {
                    moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
                    moduleBackgroundColorSet = true
                }
                9 -> {
                    moduleHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "moduleHeight", "moduleHeight", reader)
                }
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
                18 -> {
                    moduleTitleColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "moduleTitleColor", "moduleTitleColor", reader)
                }
                19 -> {
                    moduleTitleFont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "moduleTitleFont", "moduleTitleFont", reader)
                }
                20 -> {
                    moduleTitleSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "moduleTitleSize", "moduleTitleSize", reader)
                }
                21 -> {
                    numberOfRows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "numberOfRows", "numberOfRows", reader)
                }
                22 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value keeps the reader positioned on the next name, even
                    // when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the object closes after the last name. Extra or malformed tokens
        // therefore fail the read instead of being ignored.
        reader.endObject()
        val result: SearchModuleConfiguration
        // Only mask -2 means extra_titles was present, so the plain one-argument constructor can
        // take the value as it is.
        if (mask0 == -2) {
            result = SearchModuleConfiguration(extra_titles)
        } else {
            // This is the Kotlin default-arguments constructor: the parameter list, then the int
            // bitmask, then the marker type. The lookup runs at most once per racing thread, and
            // afterwards the cache is used.
            val localConstructor = constructorRef ?: SearchModuleConfiguration::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // With mask -1, bit 0 is set, so the constructor applies the declared default for the
            // list and ignores the null passed in. The trailing null fills the marker parameter.
            result = localConstructor.newInstance(extra_titles, mask0, null)
        }

        // Assigned only when the key appeared. An explicit null can therefore clear extra, while
        // an absent key leaves the constructor's value.
        if (extraSet) { result.extra = extra }
        // Branches for required keys have already rejected null, so a null local here can only
        // mean the key was absent. The elvis then keeps the value already on the object.
        result.fillContainer = fillContainer ?: result.fillContainer
        result.hideOnPhone = hideOnPhone ?: result.hideOnPhone
        result.hideOnTablet = hideOnTablet ?: result.hideOnTablet
        result.leftMargin = leftMargin ?: result.leftMargin
        result.marginAboveTitle = marginAboveTitle ?: result.marginAboveTitle
        result.marginBelowTitle = marginBelowTitle ?: result.marginBelowTitle
        // Nullable properties use their set flags instead of an elvis, because null is a
        // legitimate value to assign.
        if (moduleBackgroundColorSet) { result.moduleBackgroundColor = moduleBackgroundColor }
        result.moduleHeight = moduleHeight ?: result.moduleHeight
        if (moduleItemBackgroundColorSet) { result.moduleItemBackgroundColor = moduleItemBackgroundColor }
        if (moduleItemHeadlineColorSet) { result.moduleItemHeadlineColor = moduleItemHeadlineColor }
        if (moduleItemHeadlineFontSet) { result.moduleItemHeadlineFont = moduleItemHeadlineFont }
        if (moduleItemHeadlineSizeSet) { result.moduleItemHeadlineSize = moduleItemHeadlineSize }
        if (moduleItemSubheadlineColorSet) { result.moduleItemSubheadlineColor = moduleItemSubheadlineColor }
        if (moduleItemSubheadlineFontSet) { result.moduleItemSubheadlineFont = moduleItemSubheadlineFont }
        if (moduleItemSubheadlineSizeSet) { result.moduleItemSubheadlineSize = moduleItemSubheadlineSize }
        if (moduleTitleSet) { result.moduleTitle = moduleTitle }
        // Same absent-key rule as the other required properties: the value is overwritten only
        // when JSON supplied one.
        result.moduleTitleColor = moduleTitleColor ?: result.moduleTitleColor
        result.moduleTitleFont = moduleTitleFont ?: result.moduleTitleFont
        result.moduleTitleSize = moduleTitleSize ?: result.moduleTitleSize
        result.numberOfRows = numberOfRows ?: result.numberOfRows
        // type is assigned last. The setters run in this order, but none of them reads another
        // property.
        if (typeSet) { result.type = type }
        return result
    }

    /**
     * Rejects a null value outright, and nullSafe() is the way to allow null. Every key is always
     * passed to the writer. For nullable properties holding null, the writer's null-serialization
     * setting decides whether that pair appears in the output.
     */
    override fun toJson(writer: JsonWriter, value: SearchModuleConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // extraTitlesToSearch is written under "extra_titles", the key fromJson reads, so written
        // output reads back into the same property.
        writer.name("extra_titles")
        nullableListOfStringAdapter.toJson(writer, value.extraTitlesToSearch)
        writer.name("extra")
        nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value.extra)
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
        // moduleTitleColor and moduleTitleFont go through the non-null string adapter, matching
        // the null check applied on read.
        stringAdapter.toJson(writer, value.moduleTitleColor)
        writer.name("moduleTitleFont")
        stringAdapter.toJson(writer, value.moduleTitleFont)
        writer.name("moduleTitleSize")
        intAdapter.toJson(writer, value.moduleTitleSize)
        writer.name("numberOfRows")
        intAdapter.toJson(writer, value.numberOfRows)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        // Closing here balances the beginObject above. Leaving it out would leave the writer
        // inside an unfinished object.
        writer.endObject()
    }
}
