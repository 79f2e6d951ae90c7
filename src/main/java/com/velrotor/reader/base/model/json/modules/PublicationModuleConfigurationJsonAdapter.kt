/*
 * Converts PublicationModuleConfiguration to and from a JSON object with Moshi, using one delegate
 * adapter per value type that is built once from the Moshi instance. fromJson reads each known key
 * into a local and records which keys were present in two bit masks. It then builds the object
 * with the plain constructor when every defaulted parameter was supplied, or else through a
 * reflected constructor that fills in defaults. The remaining properties are then assigned as
 * mutable fields: non-null ones keep their existing value when absent, and nullable ones are
 * overwritten only when their key appeared. toJson writes every property back in the same key
 * order as the options table.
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

/**
 * Properties of the same type share one delegate adapter, and the Moshi instance is used only by
 * the field initializers below.
 */
class PublicationModuleConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicationModuleConfiguration>() {
    /**
     * The index returned by selectName is the position in this list, so the order here must match
     * the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("archive", "relatedDates",
            "limit", "matchTags", "mode", "moduleDateFormat", "showDate", "skipLatestPublication",
            "tags", "tagsCombinationMode", "titles", "extra", "fillContainer", "hideOnPhone",
            "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle",
            "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
            "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
            "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
            "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
            "type")

    /**
     * The third argument is the name Moshi reports in errors from this adapter. The same boolean
     * adapter also reads showDate, skipLatestPublication, fillContainer, hideOnPhone and
     * hideOnTablet, so only the first of its properties is named here.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "archive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "relatedDates")

    /**
     * Int::class.java is the primitive int type, so this adapter serves properties that may not be
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "titles")

    /**
     * Types.subtypeOf(Any) makes both the key and value types wildcards, so Moshi supplies its
     * general map adapter for an untyped JSON object.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
            Types.subtypeOf(Any::class.java)), emptySet(), "extra")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "moduleBackgroundColor")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so this adapter can read and
     * write JSON null, unlike intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "moduleItemHeadlineSize")

    @Volatile
    private var constructorRef: Constructor<PublicationModuleConfiguration>? = null

    /**
     * The builder is presized to 52 characters, which is exactly the length of the resulting
     * string.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("PublicationModuleConfiguration").append(')') }

    /**
     * Decodes each value with the delegate for its type and tracks presence in mask0 for the
     * defaulted constructor parameters and in mask1 for the nullable mutable properties. An
     * explicit null for any non-null property throws. A repeated key overwrites the earlier value.
     * An empty object leaves every bit set, so it takes the reflective branch and every default
     * applies.
     */
    override fun fromJson(reader: JsonReader): PublicationModuleConfiguration {
        // archive, limit, showDate and skipLatestPublication start at false or 0 rather than null
        // because the reflective call passes them into primitive parameters. When their mask bit
        // stays set, the constructor uses its own default instead of the value passed.
        var archive: Boolean? = false
        var relatedDates: String? = null
        var limit: Int? = 0
        var matchTags: String? = null
        var mode: String? = null
        var moduleDateFormat: String? = null
        var showDate: Boolean? = false
        var skipLatestPublication: Boolean? = false
        var tags: String? = null
        var tagsCombinationMode: String? = null
        var titles: List<String>? = null
        var extra: Map<*, *>? = null
        // Locals from here on feed assignments made after construction, not the constructor. For a
        // non-null property, a null left in its local can only mean the key was absent, because an
        // explicit JSON null has already thrown.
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
        // Each set bit marks a defaulted constructor parameter whose key was not seen. Bit n
        // corresponds to parameter n, from archive at bit 0 to tagsCombinationMode at bit 9.
        var mask0 = -1
        // A cleared bit marks a nullable property that was present in the JSON
        var mask1 = -1
        // beginObject throws unless the next token opens an object, so a top-level JSON null
        // cannot reach the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. The index
            // also fixes each mask bit: in mask0 bit n belongs to option n, and in mask1 bit n
            // belongs to option 11 + n. For example, moduleTitle at option 27 clears bit 16 with
            // 0xfffeffff.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well leaves the reader on the next name, so unknown
                    // keys are ignored whatever their value's shape, nested objects included.
                    reader.skipValue()
                }
                0 -> {
                    // Util.unexpectedNull builds a JsonDataException that names the property, the
                    // JSON key and the reader's path. A present but null archive therefore fails
                    // the whole read instead of falling back to the default.
                    archive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archive",
                            "archive", reader)
                    // 0xfffffffe clears only bit 0. The next nine branches clear bits 1 through 9
                    // in option order; for example, tags at option 8 uses 0xfffffeff to clear bit
                    // 8.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    relatedDates = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("relatedDates", "relatedDates", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                            "limit", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    matchTags = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("matchTags", "matchTags", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode",
                            "mode", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    moduleDateFormat = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("moduleDateFormat", "moduleDateFormat", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    showDate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDate",
                            "showDate", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    skipLatestPublication = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("skipLatestPublication", "skipLatestPublication",
                            reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    tags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                            "tags", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    tagsCombinationMode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tagsCombinationMode", "tagsCombinationMode", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    titles = nullableListOfStringAdapter.fromJson(reader)
                }
                11 -> {
                    // A null extra is a legal value, so its presence is recorded in mask1 bit 0
                    // rather than being inferred from the local.
                    extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                12 -> {
                    // fillContainer through marginBelowTitle reject an explicit null and set no
                    // mask bit. Whether the key was seen is read later from the local being
                    // non-null.
                    fillContainer = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("fillContainer", "fillContainer", reader)
                }
                13 -> {
                    hideOnPhone = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hideOnPhone", "hideOnPhone", reader)
                }
                14 -> {
                    hideOnTablet = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hideOnTablet", "hideOnTablet", reader)
                }
                15 -> {
                    leftMargin = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("leftMargin", "leftMargin", reader)
                }
                16 -> {
                    marginAboveTitle = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("marginAboveTitle", "marginAboveTitle", reader)
                }
                17 -> {
                    marginBelowTitle = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("marginBelowTitle", "marginBelowTitle", reader)
                }
                18 -> {
                    // Nullable strings clear a mask1 bit so that an explicit null in the JSON can
                    // later replace the object's initial value. Option 18 maps to bit 7, which is
                    // cleared by 0xffffff7f.
                    moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                19 -> {
                    moduleHeight = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("moduleHeight", "moduleHeight", reader)
                }
                20 -> {
                    moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                21 -> {
                    moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                22 -> {
                    moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                23 -> {
                    // The nullable int adapter accepts a JSON null, which is stored as null with
                    // the bit still cleared, whereas branches that use intAdapter throw on null.
                    moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                24 -> {
                    moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                25 -> {
                    moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                26 -> {
                    moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                27 -> {
                    moduleTitle = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                28 -> {
                    // Unlike moduleTitle just above, moduleTitleColor and moduleTitleFont use the
                    // non-null string adapter and set no bit. An explicit null throws, and an
                    // absent key keeps the object's value.
                    moduleTitleColor = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("moduleTitleColor", "moduleTitleColor", reader)
                }
                29 -> {
                    moduleTitleFont = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("moduleTitleFont", "moduleTitleFont", reader)
                }
                30 -> {
                    moduleTitleSize = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("moduleTitleSize", "moduleTitleSize", reader)
                }
                31 -> {
                    numberOfRows = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("numberOfRows", "numberOfRows", reader)
                }
                32 -> {
                    // type is the last option, at index 32, so its mask1 bit is 32 - 11 = 21. That
                    // bit is cleared with 0xffdfffff and tested below with 0x200000.
                    type = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
            }
        }
        // endObject needs every value in the object to have been consumed, which holds because
        // each branch, including -1, reads its value.
        reader.endObject()
        // 0xfffffc00 has only bits 0 through 9 clear, so equality means all ten defaulted
        // parameters were read. For example, JSON without limit leaves bit 2 set, giving
        // 0xfffffc04, and falls through to the reflective branch.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            val _result = PublicationModuleConfiguration(
                archive = archive!!,
                relatedDates = relatedDates as String,
                limit = limit!!,
                matchTags = matchTags as String,
                mode = mode as String,
                moduleDateFormat = moduleDateFormat as String,
                showDate = showDate!!,
                skipLatestPublication = skipLatestPublication!!,
                tags = tags as String,
                tagsCombinationMode = tagsCombinationMode as String,
                titles = titles
            )
            // A clear bit 0 means extra was present, possibly as null; otherwise the value set
            // during construction stays.
            if ((mask1 and 0x1) == 0) {
                _result.extra = extra
            }
            // The elvis keeps whatever the constructed object already holds when the key was
            // absent from the JSON.
            _result.fillContainer = fillContainer ?: _result.fillContainer
            _result.hideOnPhone = hideOnPhone ?: _result.hideOnPhone
            _result.hideOnTablet = hideOnTablet ?: _result.hideOnTablet
            _result.leftMargin = leftMargin ?: _result.leftMargin
            _result.marginAboveTitle = marginAboveTitle ?: _result.marginAboveTitle
            _result.marginBelowTitle = marginBelowTitle ?: _result.marginBelowTitle
            if ((mask1 and 0x80) == 0) {
                _result.moduleBackgroundColor = moduleBackgroundColor
            }
            _result.moduleHeight = moduleHeight ?: _result.moduleHeight
            if ((mask1 and 0x200) == 0) {
                _result.moduleItemBackgroundColor = moduleItemBackgroundColor
            }
            if ((mask1 and 0x400) == 0) {
                _result.moduleItemHeadlineColor = moduleItemHeadlineColor
            }
            if ((mask1 and 0x800) == 0) {
                _result.moduleItemHeadlineFont = moduleItemHeadlineFont
            }
            if ((mask1 and 0x1000) == 0) {
                _result.moduleItemHeadlineSize = moduleItemHeadlineSize
            }
            if ((mask1 and 0x2000) == 0) {
                _result.moduleItemSubheadlineColor = moduleItemSubheadlineColor
            }
            if ((mask1 and 0x4000) == 0) {
                _result.moduleItemSubheadlineFont = moduleItemSubheadlineFont
            }
            if ((mask1 and 0x8000) == 0) {
                _result.moduleItemSubheadlineSize = moduleItemSubheadlineSize
            }
            if ((mask1 and 0x10000) == 0) {
                _result.moduleTitle = moduleTitle
            }
            _result.moduleTitleColor = moduleTitleColor ?: _result.moduleTitleColor
            _result.moduleTitleFont = moduleTitleFont ?: _result.moduleTitleFont
            _result.moduleTitleSize = moduleTitleSize ?: _result.moduleTitleSize
            _result.numberOfRows = numberOfRows ?: _result.numberOfRows
            if ((mask1 and 0x200000) == 0) {
                _result.type = type
            }
            return _result
        } else {
            // The constructor is looked up by its exact parameter types: the ten defaulted
            // parameters plus titles, then an Int mask and Util.DEFAULT_CONSTRUCTOR_MARKER. Any
            // change to PublicationModuleConfiguration's constructor parameters needs a matching
            // change here and in the newInstance arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PublicationModuleConfiguration> =
                this.constructorRef ?:
                PublicationModuleConfiguration::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask0 tells the constructor which arguments to replace with their defaults, and the
            // trailing null fills the marker slot. For example, JSON lacking only archive gives
            // mask0 0xfffffc01, so the false passed here is replaced by archive's declared
            // default.
            val _result = localConstructor.newInstance(
                archive,
                relatedDates,
                limit,
                matchTags,
                mode,
                moduleDateFormat,
                showDate,
                skipLatestPublication,
                tags,
                tagsCombinationMode,
                titles,
                mask0,
                null
            )
            // The assignments from here to the return mirror the direct branch, so any change to
            // how a property is applied must be made in both branches.
            if ((mask1 and 0x1) == 0) {
                _result.extra = extra
                }
            _result.fillContainer = fillContainer ?: _result.fillContainer
            _result.hideOnPhone = hideOnPhone ?: _result.hideOnPhone
            _result.hideOnTablet = hideOnTablet ?: _result.hideOnTablet
            _result.leftMargin = leftMargin ?: _result.leftMargin
            _result.marginAboveTitle = marginAboveTitle ?: _result.marginAboveTitle
            _result.marginBelowTitle = marginBelowTitle ?: _result.marginBelowTitle
            if ((mask1 and 0x80) == 0) {
                _result.moduleBackgroundColor = moduleBackgroundColor
                }
            _result.moduleHeight = moduleHeight ?: _result.moduleHeight
            if ((mask1 and 0x200) == 0) {
                _result.moduleItemBackgroundColor = moduleItemBackgroundColor
                }
            if ((mask1 and 0x400) == 0) {
                _result.moduleItemHeadlineColor = moduleItemHeadlineColor
                }
            if ((mask1 and 0x800) == 0) {
                _result.moduleItemHeadlineFont = moduleItemHeadlineFont
                }
            if ((mask1 and 0x1000) == 0) {
                _result.moduleItemHeadlineSize = moduleItemHeadlineSize
                }
            if ((mask1 and 0x2000) == 0) {
                _result.moduleItemSubheadlineColor = moduleItemSubheadlineColor
                }
            if ((mask1 and 0x4000) == 0) {
                _result.moduleItemSubheadlineFont = moduleItemSubheadlineFont
                }
            if ((mask1 and 0x8000) == 0) {
                _result.moduleItemSubheadlineSize = moduleItemSubheadlineSize
                }
            if ((mask1 and 0x10000) == 0) {
                _result.moduleTitle = moduleTitle
                }
            _result.moduleTitleColor = moduleTitleColor ?: _result.moduleTitleColor
            _result.moduleTitleFont = moduleTitleFont ?: _result.moduleTitleFont
            _result.moduleTitleSize = moduleTitleSize ?: _result.moduleTitleSize
            _result.numberOfRows = numberOfRows ?: _result.numberOfRows
            if ((mask1 and 0x200000) == 0) {
                _result.type = type
                }
            return _result
            }
        }

    /**
     * Keys are written in options order and include every defaulted constructor parameter. Output
     * read back through fromJson therefore clears bits 0 through 9 of mask0 and takes the direct
     * constructor branch.
     */
    override fun toJson(writer: JsonWriter, value_: PublicationModuleConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
            }
        writer.beginObject()
        writer.name("archive")
        booleanAdapter.toJson(writer, value_.archive)
        writer.name("relatedDates")
        stringAdapter.toJson(writer, value_.relatedDates)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("matchTags")
        stringAdapter.toJson(writer, value_.matchTags)
        writer.name("mode")
        stringAdapter.toJson(writer, value_.mode)
        writer.name("moduleDateFormat")
        stringAdapter.toJson(writer, value_.moduleDateFormat)
        writer.name("showDate")
        booleanAdapter.toJson(writer, value_.showDate)
        writer.name("skipLatestPublication")
        booleanAdapter.toJson(writer, value_.skipLatestPublication)
        writer.name("tags")
        stringAdapter.toJson(writer, value_.tags)
        writer.name("tagsCombinationMode")
        stringAdapter.toJson(writer, value_.tagsCombinationMode)
        writer.name("titles")
        // Nullable values go to nullable adapters. Unless serializeNulls is enabled on the writer,
        // Moshi drops a name whose value is null, so such keys can be absent from the output and
        // keep their initial values when read back.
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
        nullableStringAdapter.toJson(writer, value_.type)
        // endObject closes the object opened above and is reached only after all 33 names have
        // been written.
        writer.endObject()
    }
}
