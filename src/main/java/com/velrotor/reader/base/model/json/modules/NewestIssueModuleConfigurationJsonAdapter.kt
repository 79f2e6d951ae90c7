/*
 * Converts between a JSON object and a NewestIssueModuleConfiguration with Moshi, using one
 * delegate adapter per value shape, shared by every property of that shape. fromJson matches each
 * key against a fixed name table and parses its value into a local. A bit mask records which
 * constructor values that have defaults arrived, and separate flags record which nullable mutable
 * properties arrived. It then builds the object through either the plain constructor or Kotlin's
 * defaults constructor, which it finds by reflection and caches, and then overwrites the mutable
 * properties the JSON supplied. toJson writes every property back under the same 40 names in the
 * same order.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewestIssueModuleConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<NewestIssueModuleConfiguration>() {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson are
     * keyed to these positions. Inserting, removing or reordering a name therefore means
     * renumbering those branches. A key not in this table yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "backgroundImageSource", "backgroundImageSourcePhone", "backgroundImageSourceTabletLandscape",
            "backgroundImageSourceTabletPortrait", "dates", "enableBackgroundImage", "enableBackgroundBlur",
            "enableNewBanner", "limit", "matchTags", "mode", "moduleSubTitle", "moduleSubTitleColor",
            "moduleSubTitleSize", "showFirstSection", "tags", "tagsCombinationMode", "titles", "extra",
            "fillContainer", "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle",
            "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor", "moduleItemHeadlineColor",
            "moduleItemHeadlineFont", "moduleItemHeadlineSize", "moduleItemSubheadlineColor",
            "moduleItemSubheadlineFont", "moduleItemSubheadlineSize", "moduleTitle", "moduleTitleColor",
            "moduleTitleFont", "moduleTitleSize", "numberOfRows", "type")

    /**
     * One adapter serves every property of a given Java type, and the trailing name is only the
     * first such property. Nullable here means a JSON null parses to a Kotlin null without error.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "backgroundImageSource")

    /**
     * Used for properties declared non-null. Its callers reject a null result with an exception
     * rather than storing it.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "dates")


    /**
     * Built for the primitive boolean type, unlike nullableBooleanAdapter below, which uses the
     * boxed type so that a JSON null can come back as null.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enableBackgroundImage")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "enableNewBanner")

    /**
     * Primitive int adapter for non-null Int properties, while nullableIntAdapter below uses the
     * boxed type for properties that accept null.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "limit")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "moduleSubTitleSize")

    /**
     * Reads a JSON array of strings into a List<String>, or into null for a JSON null.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "titles")

    /**
     * Both key and value types are wildcard subtypes of Any, so the map holds whatever key and
     * value objects the JSON contains.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter = moshi.adapter<Map<*, *>?>(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), emptySet(), "extra")

    @Volatile
    private var constructorRef: Constructor<NewestIssueModuleConfiguration>? = null

    /**
     * Returns a fixed label naming the target class.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NewestIssueModuleConfiguration)"

    /**
     * Parsing runs in three phases: read every key into locals, construct the object from the 18
     * constructor values, then copy the 22 mutable-property values onto it. A constructor value
     * with a default is tracked by clearing bit i of mask0 for constructor position i. Mutable
     * properties are tracked either by a null check or by a *Set flag.
     */
    override fun fromJson(reader: JsonReader): NewestIssueModuleConfiguration {
        // All 32 bits start set, which means every parameter is still missing. Reading a defaulted
        // parameter clears its bit: reading "dates", at position 4, clears 16.
        var mask0 = -1
        var backgroundImageSource: String? = null
        var backgroundImageSourcePhone: String? = null
        var backgroundImageSourceTabletLandscape: String? = null
        var backgroundImageSourceTabletPortrait: String? = null
        var dates: String? = null
        // The placeholders false and 0 keep these primitive slots non-null when the key is absent,
        // because reflective newInstance cannot pass null into a primitive parameter. The bit that
        // stays set then makes Kotlin substitute the declared default.
        var enableBackgroundImage: Boolean? = false
        var enableBackgroundBlur: Boolean? = false
        var enableNewBanner: Boolean? = null
        var limit: Int? = 0
        var matchTags: String? = null
        var mode: String? = null
        var moduleSubTitle: String? = null
        var moduleSubTitleColor: String? = null
        var moduleSubTitleSize: Int? = null
        var showFirstSection: Boolean? = false
        var tags: String? = null
        var tagsCombinationMode: String? = null
        var titles: List<String>? = null
        var extra: Map<*, *>? = null
        // The *Set flags tell a key present with a JSON null apart from an absent key, which the
        // null value alone cannot do for nullable properties.
        var extraSet = false
        // These non-null properties need no flag: a JSON null throws, so a local still null after
        // the loop means the key was absent.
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
        reader.beginObject()
        // Each iteration consumes exactly one name and its value. If a key appears twice, the
        // later value replaces the earlier one, and any mask bit or flag it touched stays cleared
        // or true.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested content
                    // included, so extra JSON fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // Positions 0 to 3 clear no mask bit, so reading or omitting them never changes
                // which constructor is chosen. An absent one is passed as null.
                0 -> backgroundImageSource = this.nullableStringAdapter.fromJson(reader)
                1 -> backgroundImageSourcePhone = this.nullableStringAdapter.fromJson(reader)
                2 -> backgroundImageSourceTabletLandscape = this.nullableStringAdapter.fromJson(reader)
                3 -> backgroundImageSourceTabletPortrait = this.nullableStringAdapter.fromJson(reader)
                4 -> {
                    // A JSON null here fails the whole parse with the exception
                    // Util.unexpectedNull builds, naming the property, the JSON key and the
                    // reader's location.
                    dates = this.stringAdapter.fromJson(reader)
                    if (dates == null) {
                        throw Util.unexpectedNull("dates", "dates", reader)
                    }
                    // 16 is 1 shl 4, matching "dates" at constructor position 4. The branches
                    // below clear 1 shl position in the same way: 32 for 5, 64 for 6, 256 for 8,
                    // 512 for 9, 16384 for 14, 32768 for 15 and 65536 for 16.
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    enableBackgroundImage = this.booleanAdapter.fromJson(reader)
                    if (enableBackgroundImage == null) {
                        throw Util.unexpectedNull("enableBackgroundImage", "enableBackgroundImage", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    enableBackgroundBlur = this.booleanAdapter.fromJson(reader)
                    if (enableBackgroundBlur == null) {
                        throw Util.unexpectedNull("enableBackgroundBlur", "enableBackgroundBlur", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
                // Position 7 is nullable and clears no bit, so an absent or null "enableNewBanner"
                // reaches the constructor as null.
                7 -> enableNewBanner = this.nullableBooleanAdapter.fromJson(reader)
                8 -> {
                    limit = this.intAdapter.fromJson(reader)
                    if (limit == null) {
                        throw Util.unexpectedNull("limit", "limit", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    matchTags = this.stringAdapter.fromJson(reader)
                    if (matchTags == null) {
                        throw Util.unexpectedNull("matchTags", "matchTags", reader)
                    }
                    mask0 = mask0 and 512.inv()
                }
                // Positions 10 to 13 and 17 clear no bit either, so they behave like position 0.
                10 -> mode = this.nullableStringAdapter.fromJson(reader)
                11 -> moduleSubTitle = this.nullableStringAdapter.fromJson(reader)
                12 -> moduleSubTitleColor = this.nullableStringAdapter.fromJson(reader)
                13 -> moduleSubTitleSize = this.nullableIntAdapter.fromJson(reader)
                14 -> {
                    showFirstSection = this.booleanAdapter.fromJson(reader)
                    if (showFirstSection == null) {
                        throw Util.unexpectedNull("showFirstSection", "showFirstSection", reader)
                    }
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    tags = this.stringAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader)
                    }
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    tagsCombinationMode = this.stringAdapter.fromJson(reader)
                    if (tagsCombinationMode == null) {
                        throw Util.unexpectedNull("tagsCombinationMode", "tagsCombinationMode", reader)
                    }
                    mask0 = mask0 and 65536.inv()
                }
                17 -> titles = this.nullableListOfStringAdapter.fromJson(reader)
                18 -> {
                    // The flag lets an explicit JSON null overwrite extra, while an absent key
                    // leaves what construction produced.
                    extra = this.nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    extraSet = true
                }
                19 -> {
                    // No mask bit here: from this index on, keys are not constructor parameters
                    // and are applied to the constructed object afterwards.
                    fillContainer = this.booleanAdapter.fromJson(reader)
                    if (fillContainer == null) {
                        throw Util.unexpectedNull("fillContainer", "fillContainer", reader)
                    }
                }
                20 -> {
                    hideOnPhone = this.booleanAdapter.fromJson(reader)
                    if (hideOnPhone == null) {
                        throw Util.unexpectedNull("hideOnPhone", "hideOnPhone", reader)
                    }
                }
                21 -> {
                    hideOnTablet = this.booleanAdapter.fromJson(reader)
                    if (hideOnTablet == null) {
                        throw Util.unexpectedNull("hideOnTablet", "hideOnTablet", reader)
                    }
                }
                22 -> {
                    leftMargin = this.intAdapter.fromJson(reader)
                    if (leftMargin == null) {
                        throw Util.unexpectedNull("leftMargin", "leftMargin", reader)
                    }
                }
                23 -> {
                    marginAboveTitle = this.intAdapter.fromJson(reader)
                    if (marginAboveTitle == null) {
                        throw Util.unexpectedNull("marginAboveTitle", "marginAboveTitle", reader)
                    }
                }
                24 -> {
                    marginBelowTitle = this.intAdapter.fromJson(reader)
                    if (marginBelowTitle == null) {
                        throw Util.unexpectedNull("marginBelowTitle", "marginBelowTitle", reader)
                    }
                }
                // The value may legitimately be null, so the flag rather than the value records
                // that the key was present.
                25 -> {
                    moduleBackgroundColor = this.nullableStringAdapter.fromJson(reader)
                    moduleBackgroundColorSet = true
                }
                26 -> {
                    moduleHeight = this.intAdapter.fromJson(reader)
                    if (moduleHeight == null) {
                        throw Util.unexpectedNull("moduleHeight", "moduleHeight", reader)
                    }
                }
                27 -> {
                    moduleItemBackgroundColor = this.nullableStringAdapter.fromJson(reader)
                    moduleItemBackgroundColorSet = true
                }
                28 -> {
                    moduleItemHeadlineColor = this.nullableStringAdapter.fromJson(reader)
                    moduleItemHeadlineColorSet = true
                }
                29 -> {
                    moduleItemHeadlineFont = this.nullableStringAdapter.fromJson(reader)
                    moduleItemHeadlineFontSet = true
                }
                30 -> {
                    moduleItemHeadlineSize = this.nullableIntAdapter.fromJson(reader)
                    moduleItemHeadlineSizeSet = true
                }
                31 -> {
                    moduleItemSubheadlineColor = this.nullableStringAdapter.fromJson(reader)
                    moduleItemSubheadlineColorSet = true
                }
                32 -> {
                    moduleItemSubheadlineFont = this.nullableStringAdapter.fromJson(reader)
                    moduleItemSubheadlineFontSet = true
                }
                33 -> {
                    moduleItemSubheadlineSize = this.nullableIntAdapter.fromJson(reader)
                    moduleItemSubheadlineSizeSet = true
                }
                34 -> {
                    moduleTitle = this.nullableStringAdapter.fromJson(reader)
                    moduleTitleSet = true
                }
                35 -> {
                    // Non-null like moduleTitleSize and numberOfRows below, so a JSON null throws
                    // instead of clearing the property.
                    moduleTitleColor = this.stringAdapter.fromJson(reader)
                    if (moduleTitleColor == null) {
                        throw Util.unexpectedNull("moduleTitleColor", "moduleTitleColor",
                                reader)
                    }
                }
                36 -> {
                    moduleTitleFont = this.stringAdapter.fromJson(reader)
                    if (moduleTitleFont == null) {
                        throw Util.unexpectedNull("moduleTitleFont", "moduleTitleFont", reader)
                    }
                }
                37 -> {
                    moduleTitleSize = this.intAdapter.fromJson(reader)
                    if (moduleTitleSize == null) {
                        throw Util.unexpectedNull("moduleTitleSize", "moduleTitleSize", reader)
                    }
                }
                38 -> {
                    numberOfRows = this.intAdapter.fromJson(reader)
                    if (numberOfRows == null) {
                        throw Util.unexpectedNull("numberOfRows", "numberOfRows", reader)
                    }
                }
                39 -> {
                    // type is nullable, so it uses a flag just as moduleTitle does.
                    type = this.nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
            }
        }
        reader.endObject()
        // Assigned exactly once by whichever branch below runs.
        val result: NewestIssueModuleConfiguration
        // Every constructor parameter with a default was read, so the primary constructor can be used
        if (mask0 == 0xfffe3c8f.toInt()) {
            // The !! operators cannot throw here: every one of these locals had its bit cleared,
            // and clearing happens only after its null check passed.
            result = NewestIssueModuleConfiguration(backgroundImageSource, backgroundImageSourcePhone,
                    backgroundImageSourceTabletLandscape, backgroundImageSourceTabletPortrait, dates!!,
                    enableBackgroundImage!!, enableBackgroundBlur!!, enableNewBanner, limit!!, matchTags!!, mode,
                    moduleSubTitle, moduleSubTitleColor, moduleSubTitleSize, showFirstSection!!, tags!!,
                    tagsCombinationMode!!, titles)
        } else {
            // The parameter list is the 18 constructor types, then Int for the mask and the marker
            // type, which together identify Kotlin's synthetic defaults constructor. Each boolean
            // and Int entry must use the primitive or boxed form that matches the declared
            // nullability, or the lookup finds no such constructor.
            val localConstructor = this.constructorRef ?:
            NewestIssueModuleConfiguration::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Boolean::class.java, Boolean::class.java,
                            Boolean::class.javaObjectType, Int::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                            Boolean::class.java, String::class.java, String::class.java, List::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask tells the constructor which positions to replace with declared defaults,
            // and the final null fills the marker slot. A reference local such as dates may still
            // be null here when its bit is set.
            result = localConstructor.newInstance(backgroundImageSource, backgroundImageSourcePhone,
                    backgroundImageSourceTabletLandscape, backgroundImageSourceTabletPortrait, dates,
                    enableBackgroundImage, enableBackgroundBlur, enableNewBanner, limit, matchTags, mode, moduleSubTitle,
                    moduleSubTitleColor, moduleSubTitleSize, showFirstSection, tags, tagsCombinationMode, titles,
                    mask0, null)
        }
        // Only a present key is applied, so a JSON null clears extra while omitting the key keeps
        // the constructed value.
        if (extraSet) {
            result.extra = extra
        }
        // The elvis keeps the constructed value when the key was absent by writing result's own
        // value back. Example: with no "leftMargin" key, leftMargin stays whatever construction
        // gave it.
        result.fillContainer = fillContainer ?: result.fillContainer
        result.hideOnPhone = hideOnPhone ?: result.hideOnPhone
        result.hideOnTablet = hideOnTablet ?: result.hideOnTablet
        result.leftMargin = leftMargin ?: result.leftMargin
        result.marginAboveTitle = marginAboveTitle ?: result.marginAboveTitle
        result.marginBelowTitle = marginBelowTitle ?: result.marginBelowTitle
        // With the flag, {"moduleBackgroundColor": null} sets the property to null, while leaving
        // the key out keeps what construction gave.
        if (moduleBackgroundColorSet) {
            result.moduleBackgroundColor = moduleBackgroundColor
        }
        // Same elvis pattern as fillContainer: an absent key leaves moduleHeight unchanged.
        result.moduleHeight = moduleHeight ?: result.moduleHeight
        if (moduleItemBackgroundColorSet) {
            result.moduleItemBackgroundColor = moduleItemBackgroundColor
        }
        if (moduleItemHeadlineColorSet) {
            result.moduleItemHeadlineColor = moduleItemHeadlineColor
        }
        if (moduleItemHeadlineFontSet) {
            result.moduleItemHeadlineFont = moduleItemHeadlineFont
        }
        if (moduleItemHeadlineSizeSet) {
            result.moduleItemHeadlineSize = moduleItemHeadlineSize
        }
        if (moduleItemSubheadlineColorSet) {
            result.moduleItemSubheadlineColor = moduleItemSubheadlineColor
        }
        if (moduleItemSubheadlineFontSet) {
            result.moduleItemSubheadlineFont = moduleItemSubheadlineFont
        }
        if (moduleItemSubheadlineSizeSet) {
            result.moduleItemSubheadlineSize = moduleItemSubheadlineSize
        }
        if (moduleTitleSet) {
            result.moduleTitle = moduleTitle
        }
        // These four are non-null, so the elvis pattern is enough: a null local can only mean the
        // key was absent.
        result.moduleTitleColor = moduleTitleColor ?: result.moduleTitleColor
        result.moduleTitleFont = moduleTitleFont ?: result.moduleTitleFont
        result.moduleTitleSize = moduleTitleSize ?: result.moduleTitleSize
        result.numberOfRows = numberOfRows ?: result.numberOfRows
        // Applied last, following the same present-flag rule as the other nullable properties.
        if (typeSet) {
            result.type = type
        }
        // The returned object reflects the constructor defaults, overlaid with every property the
        // JSON actually contained.
        return result
    }

    /**
     * Writes all 40 names in the options order, each value going through the same adapter fromJson
     * uses for that key.
     */
    override fun toJson(writer: JsonWriter, value_: NewestIssueModuleConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundImageSource")
        // Null values are handed to the writer, and whether the name is then emitted with null
        // depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.backgroundImageSource)
        writer.name("backgroundImageSourcePhone")
        this.nullableStringAdapter.toJson(writer, value_.backgroundImageSourcePhone)
        writer.name("backgroundImageSourceTabletLandscape")
        this.nullableStringAdapter.toJson(writer, value_.backgroundImageSourceTabletLandscape)
        writer.name("backgroundImageSourceTabletPortrait")
        this.nullableStringAdapter.toJson(writer, value_.backgroundImageSourceTabletPortrait)
        writer.name("dates")
        this.stringAdapter.toJson(writer, value_.dates)
        writer.name("enableBackgroundImage")
        this.booleanAdapter.toJson(writer, value_.enableBackgroundImage)
        writer.name("enableBackgroundBlur")
        this.booleanAdapter.toJson(writer, value_.enableBackgroundBlur)
        writer.name("enableNewBanner")
        this.nullableBooleanAdapter.toJson(writer, value_.enableNewBanner)
        writer.name("limit")
        this.intAdapter.toJson(writer, value_.limit)
        writer.name("matchTags")
        this.stringAdapter.toJson(writer, value_.matchTags)
        writer.name("mode")
        this.nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("moduleSubTitle")
        this.nullableStringAdapter.toJson(writer, value_.moduleSubTitle)
        writer.name("moduleSubTitleColor")
        this.nullableStringAdapter.toJson(writer, value_.moduleSubTitleColor)
        writer.name("moduleSubTitleSize")
        this.nullableIntAdapter.toJson(writer, value_.moduleSubTitleSize)
        writer.name("showFirstSection")
        this.booleanAdapter.toJson(writer, value_.showFirstSection)
        writer.name("tags")
        this.stringAdapter.toJson(writer, value_.tags)
        writer.name("tagsCombinationMode")
        this.stringAdapter.toJson(writer, value_.tagsCombinationMode)
        writer.name("titles")
        this.nullableListOfStringAdapter.toJson(writer, value_.titles)
        writer.name("extra")
        // The map is written through the wildcard adapter, so its content follows the runtime
        // types of its keys and values.
        this.nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.extra)
        writer.name("fillContainer")
        // The non-null mutable properties go through the primitive adapters, so they need no null
        // handling on the way out.
        this.booleanAdapter.toJson(writer, value_.fillContainer)
        writer.name("hideOnPhone")
        this.booleanAdapter.toJson(writer, value_.hideOnPhone)
        writer.name("hideOnTablet")
        this.booleanAdapter.toJson(writer, value_.hideOnTablet)
        writer.name("leftMargin")
        this.intAdapter.toJson(writer, value_.leftMargin)
        writer.name("marginAboveTitle")
        this.intAdapter.toJson(writer, value_.marginAboveTitle)
        writer.name("marginBelowTitle")
        this.intAdapter.toJson(writer, value_.marginBelowTitle)
        writer.name("moduleBackgroundColor")
        this.nullableStringAdapter.toJson(writer, value_.moduleBackgroundColor)
        writer.name("moduleHeight")
        this.intAdapter.toJson(writer, value_.moduleHeight)
        writer.name("moduleItemBackgroundColor")
        this.nullableStringAdapter.toJson(writer, value_.moduleItemBackgroundColor)
        writer.name("moduleItemHeadlineColor")
        this.nullableStringAdapter.toJson(writer, value_.moduleItemHeadlineColor)
        writer.name("moduleItemHeadlineFont")
        this.nullableStringAdapter.toJson(writer, value_.moduleItemHeadlineFont)
        writer.name("moduleItemHeadlineSize")
        this.nullableIntAdapter.toJson(writer, value_.moduleItemHeadlineSize)
        writer.name("moduleItemSubheadlineColor")
        this.nullableStringAdapter.toJson(writer, value_.moduleItemSubheadlineColor)
        writer.name("moduleItemSubheadlineFont")
        this.nullableStringAdapter.toJson(writer, value_.moduleItemSubheadlineFont)
        writer.name("moduleItemSubheadlineSize")
        this.nullableIntAdapter.toJson(writer, value_.moduleItemSubheadlineSize)
        writer.name("moduleTitle")
        this.nullableStringAdapter.toJson(writer, value_.moduleTitle)
        writer.name("moduleTitleColor")
        this.stringAdapter.toJson(writer, value_.moduleTitleColor)
        writer.name("moduleTitleFont")
        this.stringAdapter.toJson(writer, value_.moduleTitleFont)
        writer.name("moduleTitleSize")
        this.intAdapter.toJson(writer, value_.moduleTitleSize)
        writer.name("numberOfRows")
        this.intAdapter.toJson(writer, value_.numberOfRows)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        // Closes the object opened by beginObject, completing one JSON object per call.
        writer.endObject()
    }
}
