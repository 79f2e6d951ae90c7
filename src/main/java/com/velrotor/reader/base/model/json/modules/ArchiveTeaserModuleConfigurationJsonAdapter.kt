/*
 * Converts between a JSON object and an ArchiveTeaserModuleConfiguration using Moshi, in both
 * directions. Reading matches each key against a fixed name table, stores each value in a local
 * variable and skips unknown keys. It then builds the object from years and deviationDays and
 * overwrites only the properties the JSON actually supplied. Nullable properties carry a separate
 * "Set" flag so that an absent key keeps the object's default, while an explicit null overwrites
 * it. Writing emits the same 24 keys in the same order, so a written object can be read back
 * through fromJson.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ArchiveTeaserModuleConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArchiveTeaserModuleConfiguration>() {
  /**
   * selectName returns a position in this list, and each position is hard-wired to a branch in
   * fromJson, so inserting or reordering names here shifts every later branch; "deviation_days" is
   * the only snake_case key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("years", "deviation_days", "extra",
      "fillContainer", "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle",
      "marginBelowTitle", "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
      "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
      "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
      "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
      "type")

  /**
   * The trailing string only labels the field in Moshi error messages; this one adapter is shared
   * by every nullable String property, not just years.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "years")

  /**
   * Keys and values are read as subtypes of Any, so nested JSON comes back in Moshi's default
   * shapes: maps, lists, strings, booleans and Doubles for numbers.
   */
  private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), emptySet(),
      "extra")

  /**
   * A primitive boolean adapter, shared by fillContainer, hideOnPhone and hideOnTablet.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "fillContainer")

  /**
   * Reads via nextInt, so a fractional value such as 1.5 or one outside Int range fails instead of
   * being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "leftMargin")

  /**
   * Boxed Int adapter, so a JSON null becomes a Kotlin null instead of an error; used for the two
   * item size fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "moduleItemHeadlineSize")

  /**
   * Non-null String adapter for moduleTitleColor and moduleTitleFont, which may be omitted but not
   * sent as null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleTitleColor")

  override fun fromJson(reader: JsonReader): ArchiveTeaserModuleConfiguration {
    // years and deviationDays need no Set flag because they go straight into the constructor; both
    // a missing key and an explicit null pass null.
    var years: String? = null
    var deviationDays: String? = null
    var extra: Map<*, *>? = null
    // Each Set flag records that the key appeared at all, which is the only way to tell an
    // explicit null from an absent key once the value is null.
    var extraSet: Boolean = false
    // Non-nullable properties are held as nullable locals where null means "not seen"; a JSON null
    // for them throws instead of being stored.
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
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier one
      // in the local variable.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> years = nullableStringAdapter.fromJson(reader)
        1 -> deviationDays = nullableStringAdapter.fromJson(reader)
        2 -> {
          // Any JSON value that is not an object or null fails here instead of being skipped.
          extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
          extraSet = true
        }
        3 -> {
          // The null check turns a null into a JsonDataException that names the field and reader
          // path.
          fillContainer = booleanAdapter.fromJson(reader)
          if (fillContainer == null) {
            throw Util.unexpectedNull("fillContainer", "fillContainer", reader)
          }
        }
        4 -> {
          hideOnPhone = booleanAdapter.fromJson(reader)
          if (hideOnPhone == null) {
            throw Util.unexpectedNull("hideOnPhone", "hideOnPhone", reader)
          }
        }
        5 -> {
          hideOnTablet = booleanAdapter.fromJson(reader)
          if (hideOnTablet == null) {
            throw Util.unexpectedNull("hideOnTablet", "hideOnTablet", reader)
          }
        }
        6 -> {
          leftMargin = intAdapter.fromJson(reader)
          if (leftMargin == null) {
            throw Util.unexpectedNull("leftMargin", "leftMargin", reader)
          }
        }
        7 -> {
          marginAboveTitle = intAdapter.fromJson(reader)
          if (marginAboveTitle == null) {
            throw Util.unexpectedNull("marginAboveTitle", "marginAboveTitle", reader)
          }
        }
        8 -> {
          marginBelowTitle = intAdapter.fromJson(reader)
          if (marginBelowTitle == null) {
            throw Util.unexpectedNull("marginBelowTitle", "marginBelowTitle", reader)
          }
        }
        9 -> {
          // Explicit null is recorded here and later overwrites a non-null default, unlike the
          // primitive fields above.
          moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
          moduleBackgroundColorSet = true
        }
        10 -> {
          moduleHeight = intAdapter.fromJson(reader)
          if (moduleHeight == null) {
            throw Util.unexpectedNull("moduleHeight", "moduleHeight", reader)
          }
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
          // Both null and absent leave moduleTitleColor unassigned here, but only null throws;
          // absent falls back to the default below.
          moduleTitleColor = stringAdapter.fromJson(reader)
          if (moduleTitleColor == null) {
            throw Util.unexpectedNull("moduleTitleColor", "moduleTitleColor", reader)
          }
        }
        20 -> {
          moduleTitleFont = stringAdapter.fromJson(reader)
          if (moduleTitleFont == null) {
            throw Util.unexpectedNull("moduleTitleFont", "moduleTitleFont", reader)
          }
        }
        21 -> {
          moduleTitleSize = intAdapter.fromJson(reader)
          if (moduleTitleSize == null) {
            throw Util.unexpectedNull("moduleTitleSize", "moduleTitleSize", reader)
          }
        }
        22 -> {
          numberOfRows = intAdapter.fromJson(reader)
          if (numberOfRows == null) {
            throw Util.unexpectedNull("numberOfRows", "numberOfRows", reader)
          }
        }
        23 -> {
          type = nullableStringAdapter.fromJson(reader)
          typeSet = true
        }
      }
    }
    // Consumes the closing brace; the result is only built after the whole object has been read.
    reader.endObject()
    // Only years and deviationDays are constructor arguments; every other property is assigned
    // afterwards, so it must be mutable on the model.
    val result = ArchiveTeaserModuleConfiguration(
        years = years,
        deviationDays = deviationDays
    ).apply {
      // Example: {"extra": null} sets extra to null, while an object without "extra" leaves
      // whatever the constructor gave it.
      if (extraSet) {
        this.extra = extra
      }
      // Elvis fallback: if "fillContainer" was absent the local is still null and the property
      // keeps its default; if it was false, false is assigned.
      this.fillContainer = fillContainer ?: this.fillContainer
      this.hideOnPhone = hideOnPhone ?: this.hideOnPhone
      this.hideOnTablet = hideOnTablet ?: this.hideOnTablet
      this.leftMargin = leftMargin ?: this.leftMargin
      this.marginAboveTitle = marginAboveTitle ?: this.marginAboveTitle
      this.marginBelowTitle = marginBelowTitle ?: this.marginBelowTitle
      // Same flag pattern as extra: {"moduleBackgroundColor": null} clears the color, an omitted
      // key keeps the default.
      if (moduleBackgroundColorSet) {
        this.moduleBackgroundColor = moduleBackgroundColor
      }
      this.moduleHeight = moduleHeight ?: this.moduleHeight
      if (moduleItemBackgroundColorSet) {
        this.moduleItemBackgroundColor = moduleItemBackgroundColor
      }
      if (moduleItemHeadlineColorSet) {
        this.moduleItemHeadlineColor = moduleItemHeadlineColor
      }
      if (moduleItemHeadlineFontSet) {
        this.moduleItemHeadlineFont = moduleItemHeadlineFont
      }
      if (moduleItemHeadlineSizeSet) {
        this.moduleItemHeadlineSize = moduleItemHeadlineSize
      }
      if (moduleItemSubheadlineColorSet) {
        this.moduleItemSubheadlineColor = moduleItemSubheadlineColor
      }
      if (moduleItemSubheadlineFontSet) {
        this.moduleItemSubheadlineFont = moduleItemSubheadlineFont
      }
      if (moduleItemSubheadlineSizeSet) {
        this.moduleItemSubheadlineSize = moduleItemSubheadlineSize
      }
      if (moduleTitleSet) {
        this.moduleTitle = moduleTitle
      }
      // Title color, font and size, and the row count, follow the elvis pattern, so they can never
      // become null through reading.
      this.moduleTitleColor = moduleTitleColor ?: this.moduleTitleColor
      this.moduleTitleFont = moduleTitleFont ?: this.moduleTitleFont
      this.moduleTitleSize = moduleTitleSize ?: this.moduleTitleSize
      this.numberOfRows = numberOfRows ?: this.numberOfRows
      if (typeSet) {
        this.type = type
      }
    }
    return result
  }

  /**
   * Writes the whole object in one pass; there is no skipping of default values, so the output
   * always lists every property.
   */
  override fun toJson(writer: JsonWriter, value_: ArchiveTeaserModuleConfiguration?) {
    // A null top-level value is rejected; callers that need nulls must use the nullSafe wrapper,
    // which writes JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name written here must match the spelling in options, or fromJson would skip the value
    // as unknown.
    writer.name("years")
    nullableStringAdapter.toJson(writer, value_.years)
    writer.name("deviation_days")
    nullableStringAdapter.toJson(writer, value_.deviationDays)
    writer.name("extra")
    // Null properties go through the nullable adapters; whether a null entry appears in the output
    // depends on the writer's serializeNulls setting.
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
    // Both moduleTitleColor and moduleTitleFont go through the non-null adapter, matching the rule
    // that reading rejects an explicit null for them.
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
   * The capacity 54 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 32 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("ArchiveTeaserModuleConfiguration").append(')')
  }
}
