/*
 * Converts LiveFeedModuleConfiguration to and from JSON objects using Moshi. Parsing reads each
 * key into a local variable, builds the object from five constructor arguments, and then copies
 * every other key onto the new object's mutable properties. Keys that are absent leave whatever
 * value the class assigns by default. Writing emits all 27 keys in one fixed order. The key table,
 * the indices in fromJson's `when`, and the names written by toJson all refer to the same set of
 * keys, so a key that is added or renamed must be changed in all three places.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Gets every adapter it needs from the supplied Moshi instance once, at construction, and reuses
 * each one for every key of the matching type.
 */
class LiveFeedModuleConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveFeedModuleConfiguration>() {
  /**
   * A key's position in this list is the index that selectName returns, and fromJson's branches
   * depend on it. For example, "rss_url" sits at index 3 and feeds rssUrl, and "type" at index 26
   * is the last one. Inserting a name anywhere before the end shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "disableImages",
      "openItemsExternally", "rss_url", "shouldValidateUser", "extra", "fillContainer",
      "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle",
      "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
      "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
      "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
      "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
      "type")

  /**
   * Shared by every String property that accepts JSON null, not only category. The third argument
   * gives only a name to this adapter request.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  /**
   * Boxed Boolean type, so a JSON null can be read here as Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disableImages")

  /**
   * Reads "extra" as a map whose keys and values are any subtype of Any. Its contents are stored
   * exactly as the map adapter returns them.
   */
  private val nullableMapOfNullableAnyNullableAnyAdapter:
      JsonAdapter<Map<*, *>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
      Types.subtypeOf(Any::class.java)), emptySet(), "extra")

  /**
   * Primitive Boolean type, used for the keys whose properties are non-null. A JSON null for those
   * keys results in an exception rather than a stored value.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "fillContainer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "leftMargin")

  /**
   * Boxed Int, used only for the two item size keys, which may hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "moduleItemHeadlineSize")

  /**
   * Non-null String, used only for moduleTitleColor and moduleTitleFont.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleTitleColor")

  /**
   * The capacity 49 equals the output length: 21 characters for "GeneratedJsonAdapter(", 27 for
   * the class name and 1 for ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LiveFeedModuleConfiguration").append(')') }

  /**
   * Each local starts as null. A duplicated key overwrites its earlier value, so the last
   * occurrence wins. An empty object `{}` gives a result built from five null constructor
   * arguments with every other property left at its default.
   */
  override fun fromJson(reader: JsonReader): LiveFeedModuleConfiguration {
    var category: String? = null
    var disableImages: Boolean? = null
    var openItemsExternally: Boolean? = null
    var rssUrl: String? = null
    var shouldValidateUser: Boolean? = null
    // A "Set" flag records whether a nullable key appeared at all. This lets an explicit JSON null
    // replace a non-null default, while a missing key leaves the default in place.
    var _extra: Map<*, *>? = null
    var extraSet: Boolean = false
    // Non-null properties need no flag, because a null local can only mean the key was absent. A
    // JSON null for these keys throws before it could be stored.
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

    // Throws if the next token is not an object start, so a JSON array or scalar is rejected here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped, including a nested object or array, so the
          // reader stays in step for the next key.
          reader.skipValue()
        }
        0 -> category = nullableStringAdapter.fromJson(reader)
        1 -> disableImages = nullableBooleanAdapter.fromJson(reader)
        2 -> openItemsExternally = nullableBooleanAdapter.fromJson(reader)
        3 -> rssUrl = nullableStringAdapter.fromJson(reader)
        4 -> shouldValidateUser = nullableBooleanAdapter.fromJson(reader)
        // The flag is set even when the map read is null, so `"extra": null` clears extra on the
        // result.
        5 -> {
          _extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
          extraSet = true
        }
        // Throws when the adapter yields null, with the property name and the reader's path in the
        // message. This keeps nulls out of properties declared non-null.
        6 -> fillContainer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fillContainer", "fillContainer", reader)
        7 -> hideOnPhone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hideOnPhone", "hideOnPhone", reader)
        8 -> hideOnTablet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hideOnTablet", "hideOnTablet", reader)
        9 -> leftMargin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftMargin",
            "leftMargin", reader)
        10 -> marginAboveTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "marginAboveTitle", "marginAboveTitle", reader)
        11 -> marginBelowTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "marginBelowTitle", "marginBelowTitle", reader)
        12 -> {
          moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
          moduleBackgroundColorSet = true
        }
        13 -> moduleHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "moduleHeight", "moduleHeight", reader)
        14 -> {
          moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
          moduleItemBackgroundColorSet = true
        }
        15 -> {
          moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
          moduleItemHeadlineColorSet = true
        }
        16 -> {
          moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
          moduleItemHeadlineFontSet = true
        }
        17 -> {
          moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
          moduleItemHeadlineSizeSet = true
        }
        18 -> {
          moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
          moduleItemSubheadlineColorSet = true
        }
        19 -> {
          moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
          moduleItemSubheadlineFontSet = true
        }
        20 -> {
          moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
          moduleItemSubheadlineSizeSet = true
        }
        21 -> {
          moduleTitle = nullableStringAdapter.fromJson(reader)
          moduleTitleSet = true
        }
        // moduleTitleColor is a non-null String, so unlike the nullable colour keys above it has
        // no Set flag and rejects JSON null.
        22 -> moduleTitleColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "moduleTitleColor", "moduleTitleColor", reader)
        23 -> moduleTitleFont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "moduleTitleFont", "moduleTitleFont", reader)
        24 -> moduleTitleSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "moduleTitleSize", "moduleTitleSize", reader)
        25 -> numberOfRows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfRows",
            "numberOfRows", reader)
        // Last branch. Index 26 matches "type", the final entry in options.
        26 -> {
          type = nullableStringAdapter.fromJson(reader)
          typeSet = true
        }
      }
    }
    // Must follow the loop, which has consumed every name and value, so that the object close is
    // the next token.
    reader.endObject()
    // Only these five keys go through the constructor. Absent ones are passed as null rather than
    // left at any default parameter value.
    val result = LiveFeedModuleConfiguration(
        category = category,
        disableImages = disableImages,
        openItemsExternally = openItemsExternally,
        rssUrl = rssUrl,
        shouldValidateUser = shouldValidateUser
    )
    // Assignments run after construction, so they override any value the constructor set. For
    // `{"rss_url":"a","leftMargin":8,"moduleTitle":null,"x":1}`, the result has rssUrl "a" and
    // leftMargin 8, moduleTitle becomes null whatever its default was, the "x" key has been
    // skipped, and everything else keeps its default.
    result.apply {
      if (extraSet) {
        this.extra = _extra
      }
      // The elvis writes the current value back when the key was absent, so the default survives.
      this.fillContainer = fillContainer ?: this.fillContainer
      this.hideOnPhone = hideOnPhone ?: this.hideOnPhone
      this.hideOnTablet = hideOnTablet ?: this.hideOnTablet
      this.leftMargin = leftMargin ?: this.leftMargin
      this.marginAboveTitle = marginAboveTitle ?: this.marginAboveTitle
      this.marginBelowTitle = marginBelowTitle ?: this.marginBelowTitle
      // Guarded by the flag rather than an elvis, so a JSON null here does overwrite the default.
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
      this.moduleTitleColor = moduleTitleColor ?: this.moduleTitleColor
      this.moduleTitleFont = moduleTitleFont ?: this.moduleTitleFont
      this.moduleTitleSize = moduleTitleSize ?: this.moduleTitleSize
      this.numberOfRows = numberOfRows ?: this.numberOfRows
      if (typeSet) {
        this.type = type
      }
    }
    // The same instance that the apply block just changed.
    return result
  }

  /**
   * Writes every property even when it equals its default, so output always lists all 27 keys in
   * the order below.
   */
  override fun toJson(writer: JsonWriter, value_: LiveFeedModuleConfiguration?) {
    // A null argument is refused here. Callers that need to write a null value must use the
    // nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("disableImages")
    nullableBooleanAdapter.toJson(writer, value_.disableImages)
    writer.name("openItemsExternally")
    nullableBooleanAdapter.toJson(writer, value_.openItemsExternally)
    // The JSON name differs from the property name, matching the "rss_url" entry that fromJson
    // reads into rssUrl.
    writer.name("rss_url")
    nullableStringAdapter.toJson(writer, value_.rssUrl)
    writer.name("shouldValidateUser")
    nullableBooleanAdapter.toJson(writer, value_.shouldValidateUser)
    writer.name("extra")
    // The properties read here must match the ones fromJson sets for the same key, or
    // round-tripping would move values between fields.
    nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.extra)
    writer.name("fillContainer")
    // Uses the non-null adapter, mirroring fromJson, which never stores a null in fillContainer.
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
    // Nullable Int, so a null size is passed to the writer as JSON null instead of failing.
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
    // Non-null String adapter, matching the null check fromJson applies to this key.
    stringAdapter.toJson(writer, value_.moduleTitleColor)
    writer.name("moduleTitleFont")
    stringAdapter.toJson(writer, value_.moduleTitleFont)
    writer.name("moduleTitleSize")
    intAdapter.toJson(writer, value_.moduleTitleSize)
    writer.name("numberOfRows")
    intAdapter.toJson(writer, value_.numberOfRows)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    // Closes the object begun at the top of this method, after the final key "type".
    writer.endObject()
  }
}
