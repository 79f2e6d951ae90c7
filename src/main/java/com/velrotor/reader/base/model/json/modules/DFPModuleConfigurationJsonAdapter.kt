/*
 * Converts a DFPModuleConfiguration to and from a JSON object with Moshi. Shared per-type adapters
 * read and write each field. fromJson reads every known key into a local variable and builds the
 * object from seven constructor arguments. It then overwrites the remaining properties only where
 * the JSON supplied them, so defaults from the constructed object survive. toJson writes all 29
 * names in the same order as the options table.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

//
// GeneratedJsonAdapter for com.velrotor.reader.base.model.json.modules.DFPModuleConfiguration
//
class DFPModuleConfigurationJsonAdapter(moshi: Moshi) :
  JsonAdapter<DFPModuleConfiguration>() {
  /**
   * Index order here must match the numbered branches in fromJson, because selectName returns the
   * position of the matched name. For example, "leftMargin" is position 11 and lands in branch 11.
   * A new key must be appended here and given a branch with the same index, or existing fields
   * would be read into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adHeight", "adUnitId", "adWidth",
    "issue", "templateId", "titleKeys", "titleValues", "extra", "fillContainer", "hideOnPhone",
    "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle", "moduleBackgroundColor",
    "moduleHeight", "moduleItemBackgroundColor", "moduleItemHeadlineColor",
    "moduleItemHeadlineFont", "moduleItemHeadlineSize", "moduleItemSubheadlineColor",
    "moduleItemSubheadlineFont", "moduleItemSubheadlineSize", "moduleTitle", "moduleTitleColor",
    "moduleTitleFont", "moduleTitleSize", "numberOfRows", "type")

  /**
   * One adapter for boxed Int values, shared by adHeight, adWidth, moduleItemHeadlineSize and
   * moduleItemSubheadlineSize. Using the object type lets a JSON null come back as a Kotlin null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "adHeight")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "adUnitId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "titleKeys")

  /**
   * The wildcard key and value types make this adapter read "extra" as a loosely typed map.
   * Moshi's standard object adapter fills it from whatever JSON object appears, so nested values
   * arrive as generic maps, lists, strings, doubles or booleans.
   */
  private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
    moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
      Types.subtypeOf(Any::class.java)), emptySet(), "extra")

  /**
   * Non-null adapter used by the three Boolean flags. Every use in fromJson adds an Elvis guard
   * that turns a null result into Util.unexpectedNull, which gives a JsonDataException naming the
   * field and the reader's path.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "fillContainer")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "leftMargin")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "moduleTitleColor")

  /**
   * Works in two phases: a read loop that only fills locals, then construction plus an apply block
   * that copies those locals onto the new object. Keeping the object out of the loop means a
   * value's position in the JSON never matters. A key repeated in the input is simply overwritten,
   * so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): DFPModuleConfiguration {
    //adHeight:Int? "adHeight"
    var adHeight: Int? = null
    //adUnitId:String? "adUnitId"
    var adUnitId: String? = null
    //adWidth:Int? "adWidth"
    var adWidth: Int? = null
    //issue:String? "issue"
    var issue: String? = null
    //templateId:String? "templateId"
    var templateId: String? = null
    //titleKeys:List<String>? "titleKeys"
    var titleKeys: List<String>? = null
    //titleValues:List<String>? "titleValues"
    var titleValues: List<String>? = null
    //extra:Map<*, *>? "extra"
    var extra: Map<*, *>? = null
    // Set only when the "extra" key is actually present. Because extra may legitimately be null,
    // the local alone cannot tell {"extra": null} apart from a missing key. This flag lets the
    // apply block clear the property in the first case and keep the default in the second.
    var _set__extra = false
    //fillContainer:Boolean "fillContainer"
    var fillContainer: Boolean? = null
    //hideOnPhone:Boolean "hideOnPhone"
    var hideOnPhone: Boolean? = null
    //hideOnTablet:Boolean "hideOnTablet"
    var hideOnTablet: Boolean? = null
    //leftMargin:Int "leftMargin"
    var leftMargin: Int? = null
    //marginAboveTitle:Int "marginAboveTitle"
    var marginAboveTitle: Int? = null
    //marginBelowTitle:Int "marginBelowTitle"
    var marginBelowTitle: Int? = null
    //moduleBackgroundColor:String? "moduleBackgroundColor"
    var moduleBackgroundColor: String? = null
    // The same present-versus-absent flag pattern is repeated for every nullable property that is
    // set after construction, including the moduleItem* styling fields, moduleTitle and type.
    var _set__moduleBackgroundColor = false
    //moduleHeight:Int "moduleHeight"
    var moduleHeight: Int? = null
    //moduleItemBackgroundColor:String? "moduleItemBackgroundColor"
    var moduleItemBackgroundColor: String? = null
    var _set__moduleItemBackgroundColor = false
    //moduleItemHeadlineColor:String? "moduleItemHeadlineColor"
    var moduleItemHeadlineColor: String? = null
    var _set__moduleItemHeadlineColor = false
    //moduleItemHeadlineFont:String? "moduleItemHeadlineFont"
    var moduleItemHeadlineFont: String? = null
    var _set__moduleItemHeadlineFont = false
    //moduleItemHeadlineSize:Int? "moduleItemHeadlineSize"
    var moduleItemHeadlineSize: Int? = null
    var _set__moduleItemHeadlineSize = false
    //moduleItemSubheadlineColor:String? "moduleItemSubheadlineColor"
    var moduleItemSubheadlineColor: String? = null
    var _set__moduleItemSubheadlineColor = false
    //moduleItemSubheadlineFont:String? "moduleItemSubheadlineFont"
    var moduleItemSubheadlineFont: String? = null
    var _set__moduleItemSubheadlineFont = false
    //moduleItemSubheadlineSize:Int? "moduleItemSubheadlineSize"
    var moduleItemSubheadlineSize: Int? = null
    var _set__moduleItemSubheadlineSize = false
    //moduleTitle:String? "moduleTitle"
    var moduleTitle: String? = null
    var _set__moduleTitle = false
    //moduleTitleColor:String "moduleTitleColor"
    var moduleTitleColor: String? = null
    //moduleTitleFont:String "moduleTitleFont"
    var moduleTitleFont: String? = null
    //moduleTitleSize:Int "moduleTitleSize"
    var moduleTitleSize: Int? = null
    //numberOfRows:Int "numberOfRows"
    var numberOfRows: Int? = null
    //type:String? "type"
    var type: String? = null
    var _set__type = false

    // Throws if the next token is not an object, so a JSON array or primitive at this position
    // fails before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Matching against the prebuilt options avoids building a String for each known key. A
      // return of -1 means the key is not in the table.
      when (reader.selectName(options)) {
        //adHeight:Int? 0 "adHeight"
        //adUnitId:String? 1 "adUnitId"
        //adWidth:Int? 2 "adWidth"
        //issue:String? 3 "issue"
        //templateId:String? 4 "templateId"
        //titleKeys:List<String>? 5 "titleKeys"
        //titleValues:List<String>? 6 "titleValues"
        //extra:Map<*, *>? 7 "extra"
        //fillContainer:Boolean 8 "fillContainer"
        //hideOnPhone:Boolean 9 "hideOnPhone"
        //hideOnTablet:Boolean 10 "hideOnTablet"
        //leftMargin:Int 11 "leftMargin"
        //marginAboveTitle:Int 12 "marginAboveTitle"
        //marginBelowTitle:Int 13 "marginBelowTitle"
        //moduleBackgroundColor:String? 14 "moduleBackgroundColor"
        //moduleHeight:Int 15 "moduleHeight"
        //moduleItemBackgroundColor:String? 16 "moduleItemBackgroundColor"
        //moduleItemHeadlineColor:String? 17 "moduleItemHeadlineColor"
        //moduleItemHeadlineFont:String? 18 "moduleItemHeadlineFont"
        //moduleItemHeadlineSize:Int? 19 "moduleItemHeadlineSize"
        //moduleItemSubheadlineColor:String? 20 "moduleItemSubheadlineColor"
        //moduleItemSubheadlineFont:String? 21 "moduleItemSubheadlineFont"
        //moduleItemSubheadlineSize:Int? 22 "moduleItemSubheadlineSize"
        //moduleTitle:String? 23 "moduleTitle"
        //moduleTitleColor:String 24 "moduleTitleColor"
        //moduleTitleFont:String 25 "moduleTitleFont"
        //moduleTitleSize:Int 26 "moduleTitleSize"
        //numberOfRows:Int 27 "numberOfRows"
        //type:String? 28 "type"
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value keeps the reader aligned for the next key,
          // even when the unknown value is a nested object or array.
          reader.skipValue()
        }
        // For these constructor-only nullable fields, an explicit JSON null and a missing key both
        // end as null in the constructor call. No presence flag is kept for them.
        0 -> adHeight = nullableIntAdapter.fromJson(reader)
        1 -> adUnitId = nullableStringAdapter.fromJson(reader)
        2 -> adWidth = nullableIntAdapter.fromJson(reader)
        3 -> issue = nullableStringAdapter.fromJson(reader)
        4 -> templateId = nullableStringAdapter.fromJson(reader)
        5 -> titleKeys = nullableListOfStringAdapter.fromJson(reader)
        6 -> titleValues = nullableListOfStringAdapter.fromJson(reader)
        7 -> {
          extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
          _set__extra = true
        }
        // A JSON null is rejected here, not silently replaced by a default. For example,
        // {"fillContainer": null} throws a JsonDataException mentioning fillContainer. This
        // guarantees that a null local later in fromJson can only mean the key was absent.
        8 -> fillContainer = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("fillContainer", "fillContainer", reader)
        9 -> hideOnPhone = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("hideOnPhone", "hideOnPhone", reader)
        10 -> hideOnTablet = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("hideOnTablet", "hideOnTablet", reader)
        11 -> leftMargin = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("leftMargin", "leftMargin", reader)
        12 -> marginAboveTitle = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("marginAboveTitle", "marginAboveTitle", reader)
        13 -> marginBelowTitle = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("marginBelowTitle", "marginBelowTitle", reader)
        // Nullable property set after construction: the value is stored and the key's presence is
        // recorded, so a JSON null is applied as null instead of being ignored.
        14 -> {
          moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
          _set__moduleBackgroundColor = true
        }
        15 -> moduleHeight = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("moduleHeight", "moduleHeight", reader)
        16 -> {
          moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
          _set__moduleItemBackgroundColor = true
        }
        17 -> {
          moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
          _set__moduleItemHeadlineColor = true
        }
        18 -> {
          moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
          _set__moduleItemHeadlineFont = true
        }
        19 -> {
          moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
          _set__moduleItemHeadlineSize = true
        }
        20 -> {
          moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
          _set__moduleItemSubheadlineColor = true
        }
        21 -> {
          moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
          _set__moduleItemSubheadlineFont = true
        }
        22 -> {
          moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
          _set__moduleItemSubheadlineSize = true
        }
        23 -> {
          moduleTitle = nullableStringAdapter.fromJson(reader)
          _set__moduleTitle = true
        }
        // Non-nullable String, so an explicit null throws, just like the Int and Boolean fields.
        24 -> moduleTitleColor = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("moduleTitleColor", "moduleTitleColor", reader)
        25 -> moduleTitleFont = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("moduleTitleFont", "moduleTitleFont", reader)
        26 -> moduleTitleSize = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("moduleTitleSize", "moduleTitleSize", reader)
        27 -> numberOfRows = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("numberOfRows", "numberOfRows", reader)
        28 -> {
          type = nullableStringAdapter.fromJson(reader)
          _set__type = true
        }
      }
    }

    // Consumes the closing brace. Trailing tokens after the object are left for the caller's
    // reader.
    reader.endObject()

    // Values absent from the JSON keep the defaults of the constructed object
    return DFPModuleConfiguration(
      adHeight = adHeight,
      adUnitId = adUnitId,
      adWidth = adWidth,
      issue = issue,
      templateId = templateId,
      titleKeys = titleKeys,
      titleValues = titleValues
    ).apply {
      // Assigned only when the key appeared. {"extra": null} therefore clears the property, while
      // omitting "extra" keeps whatever the constructed object already holds.
      if (_set__extra) {
        this.extra = extra
      }
      // For non-null properties, a null local can only mean the key was absent, because explicit
      // nulls already threw in the read loop. The Elvis operator then writes back the current
      // value. For example, with no "fillContainer" key the local is null and this.fillContainer
      // stays unchanged, while {"fillContainer": true} stores true.
      this.fillContainer = fillContainer ?: this.fillContainer
      this.hideOnPhone = hideOnPhone ?: this.hideOnPhone
      this.hideOnTablet = hideOnTablet ?: this.hideOnTablet
      this.leftMargin = leftMargin ?: this.leftMargin
      this.marginAboveTitle = marginAboveTitle ?: this.marginAboveTitle
      this.marginBelowTitle = marginBelowTitle ?: this.marginBelowTitle
      if (_set__moduleBackgroundColor) {
        this.moduleBackgroundColor = moduleBackgroundColor
      }
      // Same absent-keeps-default rule as the other non-null Int fields.
      this.moduleHeight = moduleHeight ?: this.moduleHeight
      if (_set__moduleItemBackgroundColor) {
        this.moduleItemBackgroundColor = moduleItemBackgroundColor
      }
      if (_set__moduleItemHeadlineColor) {
        this.moduleItemHeadlineColor = moduleItemHeadlineColor
      }
      if (_set__moduleItemHeadlineFont) {
        this.moduleItemHeadlineFont = moduleItemHeadlineFont
      }
      if (_set__moduleItemHeadlineSize) {
        this.moduleItemHeadlineSize = moduleItemHeadlineSize
      }
      if (_set__moduleItemSubheadlineColor) {
        this.moduleItemSubheadlineColor = moduleItemSubheadlineColor
      }
      if (_set__moduleItemSubheadlineFont) {
        this.moduleItemSubheadlineFont = moduleItemSubheadlineFont
      }
      if (_set__moduleItemSubheadlineSize) {
        this.moduleItemSubheadlineSize = moduleItemSubheadlineSize
      }
      if (_set__moduleTitle) {
        this.moduleTitle = moduleTitle
      }
      // The non-null String and Int styling fields follow the Elvis rule: a missing key leaves the
      // constructed value in place.
      this.moduleTitleColor = moduleTitleColor ?: this.moduleTitleColor
      this.moduleTitleFont = moduleTitleFont ?: this.moduleTitleFont
      this.moduleTitleSize = moduleTitleSize ?: this.moduleTitleSize
      this.numberOfRows = numberOfRows ?: this.numberOfRows
      // The last flagged field. Like the others, it lets an explicit null override a default.
      if (_set__type) {
        this.type = type
      }
    }
  }

  /**
   * Writes every property under the same names fromJson accepts, so output read back through
   * fromJson restores each written value. Null-valued properties are passed to the nullable
   * adapters. Moshi's JsonWriter drops such names unless serializeNulls is enabled on the writer.
   */
  override fun toJson(writer: JsonWriter, value: DFPModuleConfiguration?) {
    // This adapter is not null-safe by itself. Callers that need to write a null configuration
    // must use nullSafe(), which handles null before reaching this method.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adHeight")
    nullableIntAdapter.toJson(writer, value.adHeight)
    writer.name("adUnitId")
    nullableStringAdapter.toJson(writer, value.adUnitId)
    writer.name("adWidth")
    nullableIntAdapter.toJson(writer, value.adWidth)
    writer.name("issue")
    nullableStringAdapter.toJson(writer, value.issue)
    writer.name("templateId")
    nullableStringAdapter.toJson(writer, value.templateId)
    writer.name("titleKeys")
    nullableListOfStringAdapter.toJson(writer, value.titleKeys)
    writer.name("titleValues")
    nullableListOfStringAdapter.toJson(writer, value.titleValues)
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
    stringAdapter.toJson(writer, value.moduleTitleColor)
    writer.name("moduleTitleFont")
    stringAdapter.toJson(writer, value.moduleTitleFont)
    writer.name("moduleTitleSize")
    intAdapter.toJson(writer, value.moduleTitleSize)
    writer.name("numberOfRows")
    intAdapter.toJson(writer, value.numberOfRows)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * The initial capacity of 44 fits the fixed text built below, so the builder never has to grow.
   */
  override fun toString(): String {
    return buildString(44) {
      append("GeneratedJsonAdapter(")
      append("DFPModuleConfiguration")
      append(')')
    }
  }
}
