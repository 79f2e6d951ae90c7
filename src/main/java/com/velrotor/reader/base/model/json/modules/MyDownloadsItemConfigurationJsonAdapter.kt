/*
 * Converts MyDownloadsItemConfiguration to and from a flat JSON object of 22 named keys using
 * Moshi. Each key is bound to one of six per-type adapters, all fetched from the Moshi instance
 * when this adapter is built. fromJson matches each incoming name by its position in the options
 * table, holds the values in locals, and then copies them onto a newly constructed object. Keys
 * whose type is non-null reject a JSON null with an exception. Nullable keys carry a set flag, so
 * an explicit null replaces the object's default while an absent key leaves it alone. toJson
 * writes every key back in the same fixed order.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Builds its delegate adapters once, in the constructor, so the read and write methods only reuse
 * them.
 */
class MyDownloadsItemConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<MyDownloadsItemConfiguration>() {
  /**
   * The capacity of 50 is only a starting size for the builder; the result is always the same
   * fixed label.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MyDownloadsItemConfiguration").append(')')
    }

  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson exactly. For example, "leftMargin" is index 4 and "type" is 21.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extra", "fillContainer",
      "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle",
      "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
      "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
      "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
      "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
      "type")

  /**
   * Declares both the key type and the value type of the map as wildcard subtypes of Any, so any
   * JSON object under "extra" is accepted.
   */
  private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
      Types.subtypeOf(Any::class.java)), emptySet(), "extra")

  /**
   * Boolean::class.java is the primitive boolean type, so this adapter serves the non-null flags
   * and is shared by all three of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "fillContainer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "leftMargin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "moduleBackgroundColor")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which can return null, unlike
   * intAdapter above.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "moduleItemHeadlineSize")

  /**
   * Used only for keys declared non-null, so a JSON null there is turned into an exception rather
   * than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleTitleColor")

  /**
   * Needs the reader positioned at the start of an object; it consumes the whole object, including
   * its closing brace.
   */
  override fun fromJson(reader: JsonReader): MyDownloadsItemConfiguration {
    // Every value starts as null, which means "not seen"; for non-null keys, null stays
    // distinguishable from a real value until the final copy.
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
    // A set flag is needed only for nullable keys, where a parsed null and a missing key both
    // leave the local as null.
    var extra_set = 0
    var moduleBackgroundColor_set = 0
    var moduleItemBackgroundColor_set = 0
    var moduleItemHeadlineColor_set = 0
    var moduleItemHeadlineFont_set = 0
    var moduleItemHeadlineSize_set = 0
    var moduleItemSubheadlineColor_set = 0
    var moduleItemSubheadlineFont_set = 0
    var moduleItemSubheadlineSize_set = 0
    var moduleTitle_set = 0
    var type_set = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its local.
      when (reader.selectName(options)) {
        0 -> {
             extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
             extra_set = 1
        }
        1 -> {
             // Util.unexpectedNull builds an exception naming the key and the reader's path, so a
             // null flag fails the whole parse.
             fillContainer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillContainer", "fillContainer", reader)
        }
        2 -> {
             hideOnPhone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideOnPhone", "hideOnPhone", reader)
        }
        3 -> {
             hideOnTablet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideOnTablet", "hideOnTablet", reader)
        }
        4 -> {
             leftMargin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftMargin", "leftMargin", reader)
        }
        5 -> {
             marginAboveTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginAboveTitle", "marginAboveTitle", reader)
        }
        6 -> {
             marginBelowTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginBelowTitle", "marginBelowTitle", reader)
        }
        7 -> {
             // Accepts a JSON null and still raises the flag, so {"moduleBackgroundColor": null}
             // later clears whatever default the object had.
             moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
             moduleBackgroundColor_set = 1
        }
        8 -> {
             moduleHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleHeight", "moduleHeight", reader)
        }
        9 -> {
             moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
             moduleItemBackgroundColor_set = 1
        }
        10 -> {
             moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
             moduleItemHeadlineColor_set = 1
        }
        11 -> {
             moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
             moduleItemHeadlineFont_set = 1
        }
        12 -> {
             moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
             moduleItemHeadlineSize_set = 1
        }
        13 -> {
             moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
             moduleItemSubheadlineColor_set = 1
        }
        14 -> {
             moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
             moduleItemSubheadlineFont_set = 1
        }
        15 -> {
             moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
             moduleItemSubheadlineSize_set = 1
        }
        16 -> {
             moduleTitle = nullableStringAdapter.fromJson(reader)
             moduleTitle_set = 1
        }
        17 -> {
             // Unlike moduleTitle, which uses the nullable adapter, the title colour and font must
             // be real strings.
             moduleTitleColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleColor", "moduleTitleColor", reader)
        }
        18 -> {
             moduleTitleFont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleFont", "moduleTitleFont", reader)
        }
        19 -> {
             moduleTitleSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleSize", "moduleTitleSize", reader)
        }
        20 -> {
             numberOfRows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfRows", "numberOfRows", reader)
        }
        21 -> {
             type = nullableStringAdapter.fromJson(reader)
             type_set = 1
        }
        -1 -> {
             // An unmatched name is still pending after selectName, so it has to be skipped before
             // its value. This lets unknown keys like {"foo": 1} pass without error.
             reader.skipName()
             reader.skipValue()
        }
      }
    }
    // Throws if the object is not properly closed, so a truncated object fails here instead of
    // producing a partial result.
    reader.endObject()
    // Starts from the class's own defaults and overrides only what the JSON supplied. For
    // {"leftMargin": 8, "moduleTitle": null}, leftMargin becomes 8, moduleTitle becomes null, and
    // every other field keeps its default.
    return MyDownloadsItemConfiguration().apply {
        // An explicit null under "extra" clears the map; a missing "extra" keeps the constructor's
        // value.
        if (extra_set != 0) {
          this.extra = extra
        }
        // For non-null fields, a null local can only mean the key was absent, so the elvis
        // operator falls back to the default already on the object.
        this.fillContainer = fillContainer ?: this.fillContainer
        this.hideOnPhone = hideOnPhone ?: this.hideOnPhone
        this.hideOnTablet = hideOnTablet ?: this.hideOnTablet
        this.leftMargin = leftMargin ?: this.leftMargin
        this.marginAboveTitle = marginAboveTitle ?: this.marginAboveTitle
        this.marginBelowTitle = marginBelowTitle ?: this.marginBelowTitle
        // The flag, not the value, decides whether to assign, which is how an explicit null
        // differs from an absent key.
        if (moduleBackgroundColor_set != 0) {
          this.moduleBackgroundColor = moduleBackgroundColor
        }
        this.moduleHeight = moduleHeight ?: this.moduleHeight
        if (moduleItemBackgroundColor_set != 0) {
          this.moduleItemBackgroundColor = moduleItemBackgroundColor
        }
        if (moduleItemHeadlineColor_set != 0) {
          this.moduleItemHeadlineColor = moduleItemHeadlineColor
        }
        if (moduleItemHeadlineFont_set != 0) {
          this.moduleItemHeadlineFont = moduleItemHeadlineFont
        }
        if (moduleItemHeadlineSize_set != 0) {
          this.moduleItemHeadlineSize = moduleItemHeadlineSize
        }
        if (moduleItemSubheadlineColor_set != 0) {
          this.moduleItemSubheadlineColor = moduleItemSubheadlineColor
        }
        if (moduleItemSubheadlineFont_set != 0) {
          this.moduleItemSubheadlineFont = moduleItemSubheadlineFont
        }
        if (moduleItemSubheadlineSize_set != 0) {
          this.moduleItemSubheadlineSize = moduleItemSubheadlineSize
        }
        if (moduleTitle_set != 0) {
          this.moduleTitle = moduleTitle
        }
        // Reached only when no null came in for these keys, because a null would already have
        // thrown during reading.
        this.moduleTitleColor = moduleTitleColor ?: this.moduleTitleColor
        this.moduleTitleFont = moduleTitleFont ?: this.moduleTitleFont
        this.moduleTitleSize = moduleTitleSize ?: this.moduleTitleSize
        this.numberOfRows = numberOfRows ?: this.numberOfRows
        if (type_set != 0) {
          this.type = type
        }
    }
  }

  /**
   * Writes every field on every call, whether or not it differs from the default, in the same
   * order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: MyDownloadsItemConfiguration?) {
    // A null top-level value is refused; nullSafe() wraps the adapter so that null is written as a
    // JSON null instead.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("extra")
    // Null values written through the nullable adapters follow the writer's serializeNulls
    // setting, so their keys may be left out of the output.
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
    // Closes the object opened by beginObject; the two calls must stay paired or the writer
    // throws.
    writer.endObject()
  }
}
