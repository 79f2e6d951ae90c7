/*
 * Converts MobileEditionModuleConfiguration objects to and from JSON objects using Moshi. One
 * delegate adapter is built per value type in the constructor and shared by every key of that
 * type. fromJson reads each key into a local variable, then copies the locals onto a new instance.
 * Non-null fields keep the instance's own value when their key is absent. Nullable fields use a
 * per-field flag, so an explicit JSON null is told apart from a missing key. toJson writes all 23
 * keys back in one fixed order.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MobileEditionModuleConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<MobileEditionModuleConfiguration>() {
    /**
     * The position of each name in this list is the index that fromJson's when branches on, so
     * inserting or reordering a name here means renumbering every branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("titles", "extra",
        "fillContainer", "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle",
        "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor", "moduleItemHeadlineColor",
        "moduleItemHeadlineFont", "moduleItemHeadlineSize", "moduleItemSubheadlineColor", "moduleItemSubheadlineFont",
        "moduleItemSubheadlineSize", "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize",
        "numberOfRows", "type")

    /**
     * Reads and writes "titles" as a list of strings; a JSON null becomes a Kotlin null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "titles")

    /**
     * The key and value types are wildcards, so "extra" can hold any JSON object without a fixed
     * schema.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), emptySet(), "extra")

    /**
     * One delegate serves all three boolean keys; the third argument is only a label passed to
     * Moshi and does not tie the adapter to that key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "fillContainer")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "leftMargin")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "moduleBackgroundColor")

    /**
     * The boxed Integer class is used so that this delegate can carry null, unlike intAdapter,
     * whose null result is rejected in fromJson.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(), "moduleItemHeadlineSize")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "moduleTitleColor")

    /**
     * The capacity passed to buildString only presizes the buffer; the returned text is the same
     * whatever the capacity.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("MobileEditionModuleConfiguration").append(')') }

    /**
     * Expects the reader to be positioned at a JSON object; reading moves the reader past the
     * object's closing brace.
     */
    override fun fromJson(reader: JsonReader): MobileEditionModuleConfiguration {
        // A null local means either the key was not seen or, for nullable fields only, that it
        // held JSON null.
        var titles: List<String>? = null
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
        // Nullable properties only override their defaults when the key was present in the JSON
        var extra_set = false
        var moduleBackgroundColor_set = false
        var moduleItemBackgroundColor_set = false
        var moduleItemHeadlineColor_set = false
        var moduleItemHeadlineFont_set = false
        var moduleItemHeadlineSize_set = false
        var moduleItemSubheadlineColor_set = false
        var moduleItemSubheadlineFont_set = false
        var moduleItemSubheadlineSize_set = false
        var moduleTitle_set = false
        var type_set = false
        // selectName returns the matching position in options, or -1 for any unknown key; for an
        // unknown key the name and its whole value are skipped, so extra keys are tolerated.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // titles has no flag because it always goes to the constructor, so a missing key
                // and a JSON null both pass null.
                0 -> titles = nullableListOfStringAdapter.fromJson(reader)
                1 -> { extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader); extra_set = true }
                // For non-null fields an explicit JSON null is an error: Util.unexpectedNull
                // builds a JsonDataException that names the field and the reader path.
                2 -> fillContainer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillContainer", "fillContainer", reader)
                3 -> hideOnPhone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideOnPhone", "hideOnPhone", reader)
                4 -> hideOnTablet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideOnTablet", "hideOnTablet", reader)
                5 -> leftMargin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftMargin", "leftMargin", reader)
                6 -> marginAboveTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginAboveTitle", "marginAboveTitle", reader)
                7 -> marginBelowTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginBelowTitle", "marginBelowTitle", reader)
                // The flag is set even when the value read is null, so {"moduleBackgroundColor":
                // null} clears the field rather than leaving it unchanged.
                8 -> { moduleBackgroundColor = nullableStringAdapter.fromJson(reader); moduleBackgroundColor_set = true }
                9 -> moduleHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleHeight", "moduleHeight", reader)
                10 -> { moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader); moduleItemBackgroundColor_set = true }
                11 -> { moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader); moduleItemHeadlineColor_set = true }
                12 -> { moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader); moduleItemHeadlineFont_set = true }
                13 -> { moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader); moduleItemHeadlineSize_set = true }
                14 -> { moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader); moduleItemSubheadlineColor_set = true }
                15 -> { moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader); moduleItemSubheadlineFont_set = true }
                16 -> { moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader); moduleItemSubheadlineSize_set = true }
                17 -> { moduleTitle = nullableStringAdapter.fromJson(reader); moduleTitle_set = true }
                18 -> moduleTitleColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleColor", "moduleTitleColor", reader)
                19 -> moduleTitleFont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleFont", "moduleTitleFont", reader)
                20 -> moduleTitleSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleSize", "moduleTitleSize", reader)
                21 -> numberOfRows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfRows", "numberOfRows", reader)
                22 -> { type = nullableStringAdapter.fromJson(reader); type_set = true }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace; a caller reading an enclosing array or object relies on the
        // reader being past it.
        reader.endObject()
        // Example: {"leftMargin": 12, "moduleTitle": null, "foo": 1} produces leftMargin 12,
        // moduleTitle explicitly null, "foo" ignored, and every other field left as the
        // constructor set it.
        val result = MobileEditionModuleConfiguration(titles).apply {
            // Assignments run inside apply after construction, so these fields must stay mutable
            // properties on the target class.
            if (extra_set) this.extra = extra
            // The Elvis fallback reassigns the current value when the key was absent, so the
            // instance's own default survives.
            this.fillContainer = fillContainer ?: this.fillContainer
            this.hideOnPhone = hideOnPhone ?: this.hideOnPhone
            this.hideOnTablet = hideOnTablet ?: this.hideOnTablet
            this.leftMargin = leftMargin ?: this.leftMargin
            this.marginAboveTitle = marginAboveTitle ?: this.marginAboveTitle
            this.marginBelowTitle = marginBelowTitle ?: this.marginBelowTitle
            // Only assigned when the key appeared; otherwise the constructed value is kept, even
            // if that value is not null.
            if (moduleBackgroundColor_set) this.moduleBackgroundColor = moduleBackgroundColor
            this.moduleHeight = moduleHeight ?: this.moduleHeight
            if (moduleItemBackgroundColor_set) this.moduleItemBackgroundColor = moduleItemBackgroundColor
            if (moduleItemHeadlineColor_set) this.moduleItemHeadlineColor = moduleItemHeadlineColor
            if (moduleItemHeadlineFont_set) this.moduleItemHeadlineFont = moduleItemHeadlineFont
            if (moduleItemHeadlineSize_set) this.moduleItemHeadlineSize = moduleItemHeadlineSize
            if (moduleItemSubheadlineColor_set) this.moduleItemSubheadlineColor = moduleItemSubheadlineColor
            if (moduleItemSubheadlineFont_set) this.moduleItemSubheadlineFont = moduleItemSubheadlineFont
            if (moduleItemSubheadlineSize_set) this.moduleItemSubheadlineSize = moduleItemSubheadlineSize
            if (moduleTitle_set) this.moduleTitle = moduleTitle
            this.moduleTitleColor = moduleTitleColor ?: this.moduleTitleColor
            this.moduleTitleFont = moduleTitleFont ?: this.moduleTitleFont
            this.moduleTitleSize = moduleTitleSize ?: this.moduleTitleSize
            this.numberOfRows = numberOfRows ?: this.numberOfRows
            if (type_set) this.type = type
        }
        return result
    }

    /**
     * Fields are written in options order. Whether a null field's name appears in the output is up
     * to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MobileEditionModuleConfiguration?) {
        // A null top-level value is refused here; the message points to nullSafe() for callers
        // that need to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written, so a fromJson followed by toJson also emits fields that were
        // absent in the input, carrying their current values.
        writer.name("titles"); nullableListOfStringAdapter.toJson(writer, value.titles)
        writer.name("extra"); nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value.extra)
        writer.name("fillContainer"); booleanAdapter.toJson(writer, value.fillContainer)
        writer.name("hideOnPhone"); booleanAdapter.toJson(writer, value.hideOnPhone)
        writer.name("hideOnTablet"); booleanAdapter.toJson(writer, value.hideOnTablet)
        writer.name("leftMargin"); intAdapter.toJson(writer, value.leftMargin)
        writer.name("marginAboveTitle"); intAdapter.toJson(writer, value.marginAboveTitle)
        writer.name("marginBelowTitle"); intAdapter.toJson(writer, value.marginBelowTitle)
        writer.name("moduleBackgroundColor"); nullableStringAdapter.toJson(writer, value.moduleBackgroundColor)
        writer.name("moduleHeight"); intAdapter.toJson(writer, value.moduleHeight)
        writer.name("moduleItemBackgroundColor"); nullableStringAdapter.toJson(writer, value.moduleItemBackgroundColor)
        writer.name("moduleItemHeadlineColor"); nullableStringAdapter.toJson(writer, value.moduleItemHeadlineColor)
        writer.name("moduleItemHeadlineFont"); nullableStringAdapter.toJson(writer, value.moduleItemHeadlineFont)
        writer.name("moduleItemHeadlineSize"); nullableIntAdapter.toJson(writer, value.moduleItemHeadlineSize)
        writer.name("moduleItemSubheadlineColor"); nullableStringAdapter.toJson(writer, value.moduleItemSubheadlineColor)
        writer.name("moduleItemSubheadlineFont"); nullableStringAdapter.toJson(writer, value.moduleItemSubheadlineFont)
        writer.name("moduleItemSubheadlineSize"); nullableIntAdapter.toJson(writer, value.moduleItemSubheadlineSize)
        writer.name("moduleTitle"); nullableStringAdapter.toJson(writer, value.moduleTitle)
        writer.name("moduleTitleColor"); stringAdapter.toJson(writer, value.moduleTitleColor)
        writer.name("moduleTitleFont"); stringAdapter.toJson(writer, value.moduleTitleFont)
        writer.name("moduleTitleSize"); intAdapter.toJson(writer, value.moduleTitleSize)
        writer.name("numberOfRows"); intAdapter.toJson(writer, value.numberOfRows)
        writer.name("type"); nullableStringAdapter.toJson(writer, value.type)
        // Closes the object opened above; the writer needs each beginObject paired with an
        // endObject.
        writer.endObject()
    }
}
