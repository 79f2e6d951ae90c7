/*
 * Converts ArchiveModuleConfiguration to and from JSON objects with Moshi. fromJson matches each
 * key against a fixed name table, hands its value to a delegate adapter chosen by type, and keeps
 * the results in locals. It then builds the object, using the two-argument constructor when both
 * archive and maximumDays were read, or otherwise a reflectively found defaults constructor. After
 * that it copies the remaining values onto the new object's properties. toJson writes every
 * property back under the same names and in the same order, and the only state kept between calls
 * is the cached constructor.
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
 * Holds no per-parse state: each fromJson call works in its own locals, and the fields are either
 * built once in the constructor or, for constructorRef, filled on first need.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
class ArchiveModuleConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<ArchiveModuleConfiguration>() {
    /**
     * selectName returns a key's position in this list and the when branches in fromJson use those
     * positions, so order must match the branch numbers; inserting a name before "type" would move
     * type from 23 to 24.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("archive", "maximumDays",
            "extra", "fillContainer", "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle",
            "marginBelowTitle", "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
            "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
            "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
            "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
            "type")

    /**
     * Shared by archive, fillContainer, hideOnPhone and hideOnTablet; the name argument labels the
     * delegate and does not tie it to that one property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "archive")

    /**
     * Serves every non-null Int property: maximumDays, leftMargin, marginAboveTitle,
     * marginBelowTitle, moduleHeight, moduleTitleSize and numberOfRows.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "maximumDays")

    /**
     * Reads extra as a map with any key and value types; an explicit JSON null comes back as null
     * and is stored as such.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
            Types.subtypeOf(Any::class.java)), emptySet(), "extra")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "moduleBackgroundColor")

    /**
     * Built on the boxed Integer type so a JSON null can be returned as null; it serves only
     * moduleItemHeadlineSize and moduleItemSubheadlineSize.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "moduleItemHeadlineSize")

    /**
     * Serves moduleTitleColor and moduleTitleFont, for which a null read makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "moduleTitleColor")

    /**
     * Holds the defaults constructor after its first lookup so later parses skip reflection;
     * Volatile makes a stored reference visible across threads, and two threads that race only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ArchiveModuleConfiguration>? = null

    /**
     * Returns a fixed label naming the target class, for logging; 48 is only the builder's
     * starting capacity.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("ArchiveModuleConfiguration").append(')')
        }
    }

    /**
     * For a duplicate key the later value wins, since each branch simply reassigns its local.
     * Absent non-null properties keep the class's own defaults, while a JSON null for them throws
     * a JsonDataException naming both the property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): ArchiveModuleConfiguration {
        var archive: Boolean = false
        var maximumDays: Int = 0
        // Bit 0 stands for archive and bit 1 for maximumDays; all bits start set, meaning use the
        // default, and each bit is cleared when its key is read.
        var mask: Int = -1
        var extra: Map<*, *>? = null
        // Set flags separate an absent key from an explicit JSON null: a present key, even one
        // holding null, overwrites the property's default.
        var extraSet: Boolean = false
        // Non-null properties outside the constructor are held as nullable locals, where null
        // means the key was absent.
        var fillContainer: Boolean? = null
        var hideOnPhone: Boolean? = null
        var hideOnTablet: Boolean? = null
        var leftMargin: Int? = null
        var marginAboveTitle: Int? = null
        var marginBelowTitle: Int? = null
        var moduleBackgroundColor: String? = null
        var moduleBackgroundColorSet: Boolean = false
        var moduleHeight: Int? = null
        var moduleItemBackgroundColor: String? = null
        var moduleItemBackgroundColorSet: Boolean = false
        var moduleItemHeadlineColor: String? = null
        var moduleItemHeadlineColorSet: Boolean = false
        var moduleItemHeadlineFont: String? = null
        var moduleItemHeadlineFontSet: Boolean = false
        var moduleItemHeadlineSize: Int? = null
        var moduleItemHeadlineSizeSet: Boolean = false
        var moduleItemSubheadlineColor: String? = null
        var moduleItemSubheadlineColorSet: Boolean = false
        var moduleItemSubheadlineFont: String? = null
        var moduleItemSubheadlineFontSet: Boolean = false
        var moduleItemSubheadlineSize: Int? = null
        var moduleItemSubheadlineSizeSet: Boolean = false
        var moduleTitle: String? = null
        var moduleTitleSet: Boolean = false
        var moduleTitleColor: String? = null
        var moduleTitleFont: String? = null
        var moduleTitleSize: Int? = null
        var numberOfRows: Int? = null
        var type: String? = null
        var typeSet: Boolean = false
        // Rejects any token other than the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the name is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    archive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archive", "archive", reader)
                    // Clears bit 0: -1 and ~1 gives -2.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    maximumDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumDays", "maximumDays", reader)
                    // Clears bit 1; if archive was also read the mask becomes -4.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    extraSet = true
                }
                3 -> {
                    fillContainer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillContainer", "fillContainer", reader)
                }
                4 -> {
                    hideOnPhone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideOnPhone", "hideOnPhone", reader)
                }
                5 -> {
                    hideOnTablet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideOnTablet", "hideOnTablet", reader)
                }
                6 -> {
                    leftMargin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftMargin", "leftMargin", reader)
                }
                7 -> {
                    marginAboveTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginAboveTitle", "marginAboveTitle", reader)
                }
                8 -> {
                    marginBelowTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginBelowTitle", "marginBelowTitle", reader)
                }
                9 -> {
                    moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
                    moduleBackgroundColorSet = true
                }
                10 -> {
                    moduleHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleHeight", "moduleHeight", reader)
                }
                11 -> {
                    moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
                    moduleItemBackgroundColorSet = true
                }
                12 -> {
                    moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
                    moduleItemHeadlineColorSet = true
                }
                13 -> {
                    moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
                    moduleItemHeadlineFontSet = true
                }
                14 -> {
                    moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
                    moduleItemHeadlineSizeSet = true
                }
                15 -> {
                    moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
                    moduleItemSubheadlineColorSet = true
                }
                16 -> {
                    moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
                    moduleItemSubheadlineFontSet = true
                }
                17 -> {
                    moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
                    moduleItemSubheadlineSizeSet = true
                }
                18 -> {
                    moduleTitle = nullableStringAdapter.fromJson(reader)
                    moduleTitleSet = true
                }
                19 -> {
                    moduleTitleColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleColor", "moduleTitleColor", reader)
                }
                20 -> {
                    moduleTitleFont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleFont", "moduleTitleFont", reader)
                }
                21 -> {
                    moduleTitleSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleSize", "moduleTitleSize", reader)
                }
                22 -> {
                    numberOfRows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfRows", "numberOfRows", reader)
                }
                23 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, nested objects and arrays included, so the next
                    // hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Requires the closing brace, which the loop has reached once hasNext returns false.
        reader.endObject()
        val result: ArchiveModuleConfiguration
        // -4 means both constructor parameters were present, so no defaults are needed.
        if (mask == -4) {
            result = ArchiveModuleConfiguration(archive, maximumDays)
        } else {
            // Looks up the constructor taking Boolean, Int, an Int mask and a marker, once, and
            // caches it. For {"archive":true} the mask is -2 with bit 1 still set, so the
            // constructor ignores the passed 0 and applies maximumDays' declared default; for {}
            // the mask is -1 and both defaults apply.
            val localConstructor: Constructor<ArchiveModuleConfiguration> = this.constructorRef
                    ?: ArchiveModuleConfiguration::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The marker argument is passed as null; it only distinguishes this constructor's
            // signature from the public one.
            result = localConstructor.newInstance(
                archive,
                maximumDays,
                mask,
                /* DefaultConstructorMarker */ null,
            )
        }
        // Properties are assigned after construction, so values set by the constructor or
        // initializers are overwritten only for keys that were present.
        if (extraSet) {
            result.extra = extra
        }
        // Elvis keeps the constructed default when the key was absent; a present key cannot leave
        // null here because its read branch already threw.
        result.fillContainer = fillContainer ?: result.fillContainer
        result.hideOnPhone = hideOnPhone ?: result.hideOnPhone
        result.hideOnTablet = hideOnTablet ?: result.hideOnTablet
        result.leftMargin = leftMargin ?: result.leftMargin
        result.marginAboveTitle = marginAboveTitle ?: result.marginAboveTitle
        result.marginBelowTitle = marginBelowTitle ?: result.marginBelowTitle
        if (moduleBackgroundColorSet) {
            result.moduleBackgroundColor = moduleBackgroundColor
        }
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
        // moduleTitleColor and moduleTitleFont follow the same absent-keeps-default rule with
        // string values.
        result.moduleTitleColor = moduleTitleColor ?: result.moduleTitleColor
        result.moduleTitleFont = moduleTitleFont ?: result.moduleTitleFont
        result.moduleTitleSize = moduleTitleSize ?: result.moduleTitleSize
        result.numberOfRows = numberOfRows ?: result.numberOfRows
        if (typeSet) {
            result.type = type
        }
        return result
    }

    /**
     * Writes all 24 keys in options order, nullable ones included; whether a null value appears in
     * the output depends on the writer's serializeNulls setting. Every written name matches an
     * options entry, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: ArchiveModuleConfiguration?) {
        // Null values are expected to be handled by wrapping this adapter with nullSafe, which
        // writes JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("archive")
        booleanAdapter.toJson(writer, value_.archive)
        writer.name("maximumDays")
        intAdapter.toJson(writer, value_.maximumDays)
        writer.name("extra")
        nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.extra)
        writer.name("fillContainer")
        // fillContainer, hideOnPhone and hideOnTablet reuse the same Boolean delegate as archive.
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
        // moduleTitleSize and numberOfRows go through the non-null Int delegate, unlike the two
        // nullable size properties written above.
        intAdapter.toJson(writer, value_.moduleTitleSize)
        writer.name("numberOfRows")
        intAdapter.toJson(writer, value_.numberOfRows)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
