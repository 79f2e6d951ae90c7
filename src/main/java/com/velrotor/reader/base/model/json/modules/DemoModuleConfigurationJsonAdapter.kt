/*
 * Converts DemoModuleConfiguration to and from JSON with Moshi. fromJson matches each key by its
 * index in a fixed name list and keeps the value in a local variable. Two bit masks record which
 * keys were present. It then builds the object with the two-argument constructor, or through
 * Kotlin's default-argument constructor if either constructor key is missing, and copies the other
 * values onto the new object's mutable properties. toJson writes all 24 keys in one fixed order.
 * The adapters for each value type are taken once from the Moshi instance given at construction,
 * both directions share them, and the reflective constructor is cached across calls.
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
 * Adapter for class DemoModuleConfiguration.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
class DemoModuleConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<DemoModuleConfiguration>() {

    /**
     * Each name's position is the index that selectName returns, so the when branches in fromJson
     * must follow this order. Inserting a name here shifts every later index, and all later
     * branches would then need renumbering.
     */
    private val options = JsonReader.Options.of("demoTitle",
            "showBanner",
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
     * A single adapter serves every nullable String property, so JSON null is accepted for all of
     * them and stored as null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "demoTitle")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "showBanner")

    /**
     * Keys and values are wildcard subtypes of Any, so any JSON object is accepted and its entries
     * take whatever types the Moshi instance gives untyped values.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter =
            moshi.adapter<Map<*, *>?>(Types.newParameterizedType(Map::class.java,
            Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), emptySet(), "extra")

    /**
     * Built on the primitive int class, so a null read through it fails or makes fromJson throw.
     * nullableIntAdapter below uses the boxed type so the two size properties can take JSON null.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "leftMargin")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "moduleItemHeadlineSize")

    /**
     * Non-null String adapter for the title color and font; a null result from it makes fromJson
     * throw.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "moduleTitleColor")

    @Volatile
    private var constructorRef: Constructor<DemoModuleConfiguration>? = null

    /**
     * The capacity 45 is the exact length of the text built here: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DemoModuleConfiguration").append(')')
        
}

    override fun fromJson(reader: JsonReader): DemoModuleConfiguration {
        // Non-null properties read in the loop start as null. An explicit JSON null throws for
        // them, so a null left after the loop can only mean the key was absent.
        var demoTitle: String? = null
        // showBanner starts as false, not null, so showBanner!! in the constructor call cannot
        // fail even when the key is missing.
        var showBanner: Boolean? = false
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
        // Tracks the two constructor parameters: bit value 1 for demoTitle and 2 for showBanner.
        // All bits start set, and reading a key clears its bit.
        var mask0 = -1
        // A cleared bit marks a nullable property that was present in the JSON.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again: the later value overwrites the earlier one and
            // its mask bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    demoTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A null result throws the exception built by Util.unexpectedNull, which names
                    // the property, the JSON key and the reader's current path.
                    showBanner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "showBanner", "showBanner", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                // Non-null properties set after construction have no mask bit; their local staying
                // null is what marks them as absent.
                3 -> fillContainer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fillContainer", "fillContainer", reader)

                4 -> hideOnPhone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hideOnPhone", "hideOnPhone", reader)

                5 -> hideOnTablet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hideOnTablet", "hideOnTablet", reader)

                6 -> leftMargin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "leftMargin", "leftMargin", reader)

                7 -> marginAboveTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "marginAboveTitle", "marginAboveTitle", reader)

                8 -> marginBelowTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "marginBelowTitle", "marginBelowTitle", reader)

                9 -> {
                    moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                10 -> moduleHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "moduleHeight", "moduleHeight", reader)

                11 -> {
                    moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                12 -> {
                    moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                13 -> {
                    moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                14 -> {
                    moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                15 -> {
                    moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                16 -> {
                    moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                17 -> {
                    moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                18 -> {
                    moduleTitle = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                19 -> moduleTitleColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleTitleColor", "moduleTitleColor", reader)

                20 -> moduleTitleFont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleTitleFont", "moduleTitleFont", reader)

                21 -> moduleTitleSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleTitleSize", "moduleTitleSize", reader)

                22 -> numberOfRows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfRows", "numberOfRows", reader)

                23 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bit values 1 and 2 cleared, so this branch is taken only when both
        // demoTitle and showBanner were present. The plain constructor then needs no reflection.
        val result: DemoModuleConfiguration = if (mask0 == -4) {
            DemoModuleConfiguration(
                    demoTitle, showBanner!!)
        } else {
            // Kotlin's default-argument constructor takes the parameters, then an int mask, then a
            // marker. Each set bit tells it to use the declared default for that parameter.
            // Example: only showBanner present gives mask0 = -1 and 2.inv() = -3. Bit 1 is still
            // set, so the null passed for demoTitle is ignored and its default is used.
            val localConstructor: Constructor<DemoModuleConfiguration> = this.constructorRef ?: DemoModuleConfiguration::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    demoTitle,
                    showBanner,
                    mask0,
                    null)
        }
        // Non-null properties use ?: so an absent key keeps the value the constructor or
        // initializer set. Nullable properties are checked against mask1 instead, because an
        // explicit JSON null must overwrite a non-null default, and a plain null check could not
        // tell that case from an absent key.
        result.apply {
                    // Bit value 4 is cleared only by the "extra" branch. The nullable properties
                    // use bit values 4 through 4096 of mask1.
                    if (mask1 and 4 == 0) {
                        this.extra = extra
                    }
                    this.fillContainer = fillContainer ?: this.fillContainer
                    this.hideOnPhone = hideOnPhone ?: this.hideOnPhone
                    this.hideOnTablet = hideOnTablet ?: this.hideOnTablet
                    this.leftMargin = leftMargin ?: this.leftMargin
                    this.marginAboveTitle = marginAboveTitle ?: this.marginAboveTitle
                    this.marginBelowTitle = marginBelowTitle ?: this.marginBelowTitle
                    if (mask1 and 8 == 0) {
                        this.moduleBackgroundColor = moduleBackgroundColor
                    }
                    // moduleHeight has no mask bit, like the other non-null Int properties;
                    // intAdapter rejects null, so a null local means the key was missing.
                    this.moduleHeight = moduleHeight ?: this.moduleHeight
                    if (mask1 and 16 == 0) {
                        this.moduleItemBackgroundColor = moduleItemBackgroundColor
                    }
                    if (mask1 and 32 == 0) {
                        this.moduleItemHeadlineColor = moduleItemHeadlineColor
                    }
                    if (mask1 and 64 == 0) {
                        this.moduleItemHeadlineFont = moduleItemHeadlineFont
                    }
                    if (mask1 and 128 == 0) {
                        this.moduleItemHeadlineSize = moduleItemHeadlineSize
                    }
                    if (mask1 and 256 == 0) {
                        this.moduleItemSubheadlineColor = moduleItemSubheadlineColor
                    }
                    if (mask1 and 512 == 0) {
                        this.moduleItemSubheadlineFont = moduleItemSubheadlineFont
                    }
                    if (mask1 and 1024 == 0) {
                        this.moduleItemSubheadlineSize = moduleItemSubheadlineSize
                    }
                    if (mask1 and 2048 == 0) {
                        this.moduleTitle = moduleTitle
                    }
                    // moduleTitleColor and moduleTitleFont go through stringAdapter, so a JSON
                    // null for either has already thrown; null here means absent.
                    this.moduleTitleColor = moduleTitleColor ?: this.moduleTitleColor
                    this.moduleTitleFont = moduleTitleFont ?: this.moduleTitleFont
                    this.moduleTitleSize = moduleTitleSize ?: this.moduleTitleSize
                    this.numberOfRows = numberOfRows ?: this.numberOfRows
                    // Bit value 4096 is the last one used and belongs to "type", the final name in
                    // options.
                    if (mask1 and 4096 == 0) {
                        this.type = type
                    }
                }
        return result
    }

    /**
     * The adapter does not accept a null object. Wrapping it with nullSafe makes a null object
     * write JSON null instead of throwing.
     */
    override fun toJson(writer: JsonWriter, value_: DemoModuleConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the order of options, whether or not it holds its default.
        // Nullable properties pass null to the writer, which by Moshi's default leaves out both
        // the name and the value unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("demoTitle")
        nullableStringAdapter.toJson(writer, value_.demoTitle)
        writer.name("showBanner")
        booleanAdapter.toJson(writer, value_.showBanner)
        writer.name("extra")
        // The map goes through the wildcard Map adapter, so each entry is written with the adapter
        // Moshi picks for that entry's runtime type.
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
        // stringAdapter is the non-null adapter, so this write expects moduleTitleColor, and
        // moduleTitleFont below, to hold a String.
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
