/*
 * Converts AppSwitchModuleConfiguration objects to and from JSON objects through Moshi. Reading
 * walks the object key by key, matches each name against a fixed options table and stores the
 * decoded value in a local variable. Once the object is closed, the seven image fields go into the
 * constructor and every other key that was seen is written onto the new instance. Keys that are
 * missing keep whatever value the instance already holds. Writing emits all 29 keys in one fixed
 * order, each through the adapter that matches its type.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while this adapter is being built, to look up the per-type
 * adapters below; those adapters are then reused for every read and write.
 */
class AppSwitchModuleConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<AppSwitchModuleConfiguration>() {
  /**
   * The position of each name in this list is the index that selectName returns, and the numbers
   * in the when branches of fromJson depend on it; for example "extra" is index 7 and "type" is
   * index 28. Inserting or reordering a name without renumbering those branches would send values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applicationId",
      "drawableForButtonImage_phone", "drawableForButtonImage_tablet_landscape",
      "drawableForButtonImage_tablet_portrait", "urlForButtonImage_phone",
      "urlForButtonImage_tablet_landscape", "urlForButtonImage_tablet_portrait", "extra",
      "fillContainer", "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle",
      "marginBelowTitle", "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
      "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
      "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
      "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "applicationId")

  /**
   * The key and value types are wildcard subtypes of Any, so the extra object is decoded as a
   * generic map of whatever JSON it contains rather than as a fixed type.
   */
  private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)),
      emptySet(), "extra")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "fillContainer")

  /**
   * Looked up with the primitive Int class, so this adapter is used only for the properties that
   * may not hold null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "leftMargin")

  /**
   * The boxed Integer type lets this adapter read and write null, which the two item size
   * properties accept.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "moduleItemHeadlineSize")

  /**
   * Non-null String adapter, used only for the title color and title font.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleTitleColor")

  /**
   * The result is always the fixed text "GeneratedJsonAdapter(AppSwitchModuleConfiguration)"; 50
   * is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AppSwitchModuleConfiguration").append(')') }

  /**
   * Expects the reader to be placed at the start of an object and leaves it just past the closing
   * brace.
   */
  override fun fromJson(reader: JsonReader): AppSwitchModuleConfiguration {
    reader.beginObject()
    var applicationId: String? = null
    var drawableForButtonImagePhone: String? = null
    var drawableForButtonImageTabletLandscape: String? = null
    var drawableForButtonImageTabletPortrait: String? = null
    var urlForButtonImagePhone: String? = null
    var urlForButtonImageTabletLandscape: String? = null
    var urlForButtonImageTabletPortrait: String? = null
    // The *Set flags record whether a nullable key was present, so an explicit null overrides the default.
    var extra: Map<*, *>? = null
    var extraSet = false
    // Locals for non-null properties stay nullable so that null can mean "key absent"; these keys
    // never store a JSON null.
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
    // When a key appears twice, the later value wins because each branch just assigns again, and
    // its Set flag stays true.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so reading
          // resumes at the next key.
          reader.skipValue()
        }
        0 -> applicationId = this.nullableStringAdapter.fromJson(reader)
        1 -> drawableForButtonImagePhone = this.nullableStringAdapter.fromJson(reader)
        2 -> drawableForButtonImageTabletLandscape = this.nullableStringAdapter.fromJson(reader)
        3 -> drawableForButtonImageTabletPortrait = this.nullableStringAdapter.fromJson(reader)
        4 -> urlForButtonImagePhone = this.nullableStringAdapter.fromJson(reader)
        5 -> urlForButtonImageTabletLandscape = this.nullableStringAdapter.fromJson(reader)
        6 -> urlForButtonImageTabletPortrait = this.nullableStringAdapter.fromJson(reader)
        7 -> {
          extra = this.nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
          extraSet = true
        }
        // A JSON null for fillContainer, and for the other non-null properties below, ends with an
        // exception instead of being stored.
        8 -> fillContainer = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fillContainer", "fillContainer", reader)
        9 -> hideOnPhone = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideOnPhone",
            "hideOnPhone", reader)
        10 -> hideOnTablet = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hideOnTablet", "hideOnTablet", reader)
        11 -> leftMargin = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftMargin",
            "leftMargin", reader)
        12 -> marginAboveTitle = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "marginAboveTitle", "marginAboveTitle", reader)
        13 -> marginBelowTitle = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "marginBelowTitle", "marginBelowTitle", reader)
        14 -> {
          moduleBackgroundColor = this.nullableStringAdapter.fromJson(reader)
          moduleBackgroundColorSet = true
        }
        15 -> moduleHeight = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleHeight",
            "moduleHeight", reader)
        16 -> {
          moduleItemBackgroundColor = this.nullableStringAdapter.fromJson(reader)
          moduleItemBackgroundColorSet = true
        }
        17 -> {
          moduleItemHeadlineColor = this.nullableStringAdapter.fromJson(reader)
          moduleItemHeadlineColorSet = true
        }
        18 -> {
          moduleItemHeadlineFont = this.nullableStringAdapter.fromJson(reader)
          moduleItemHeadlineFontSet = true
        }
        19 -> {
          moduleItemHeadlineSize = this.nullableIntAdapter.fromJson(reader)
          moduleItemHeadlineSizeSet = true
        }
        20 -> {
          moduleItemSubheadlineColor = this.nullableStringAdapter.fromJson(reader)
          moduleItemSubheadlineColorSet = true
        }
        21 -> {
          moduleItemSubheadlineFont = this.nullableStringAdapter.fromJson(reader)
          moduleItemSubheadlineFontSet = true
        }
        22 -> {
          moduleItemSubheadlineSize = this.nullableIntAdapter.fromJson(reader)
          moduleItemSubheadlineSizeSet = true
        }
        23 -> {
          moduleTitle = this.nullableStringAdapter.fromJson(reader)
          moduleTitleSet = true
        }
        24 -> moduleTitleColor = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "moduleTitleColor", "moduleTitleColor", reader)
        25 -> moduleTitleFont = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleFont",
            "moduleTitleFont", reader)
        26 -> moduleTitleSize = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleSize",
            "moduleTitleSize", reader)
        27 -> numberOfRows = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfRows",
            "numberOfRows", reader)
        28 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          typeSet = true
        }
      }
    }
    reader.endObject()
    // Only the image and application id fields go through the constructor; everything else is
    // assigned afterwards on the built instance, so any default the constructor sets survives for
    // keys that were absent.
    val result = AppSwitchModuleConfiguration(
        applicationId = applicationId,
        drawableForButtonImage_phone = drawableForButtonImagePhone,
        drawableForButtonImage_tablet_landscape = drawableForButtonImageTabletLandscape,
        drawableForButtonImage_tablet_portrait = drawableForButtonImageTabletPortrait,
        urlForButtonImage_phone = urlForButtonImagePhone,
        urlForButtonImage_tablet_landscape = urlForButtonImageTabletLandscape,
        urlForButtonImage_tablet_portrait = urlForButtonImageTabletPortrait
    ).apply {
            if (extraSet) {
                this.extra = extra
            }
            // The elvis keeps the instance's current value when the key was absent; an explicit
            // null cannot reach here because it was rejected while reading.
            this.fillContainer = fillContainer ?: this.fillContainer
            this.hideOnPhone = hideOnPhone ?: this.hideOnPhone
            this.hideOnTablet = hideOnTablet ?: this.hideOnTablet
            this.leftMargin = leftMargin ?: this.leftMargin
            this.marginAboveTitle = marginAboveTitle ?: this.marginAboveTitle
            this.marginBelowTitle = marginBelowTitle ?: this.marginBelowTitle
            // Example: for input {"moduleBackgroundColor":null}, the flag is true and the property
            // is set to null; if the key is absent, the flag stays false and the default stays.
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
            // The title color and title font follow the same absent-keeps-default rule as the
            // non-null numbers and booleans.
            this.moduleTitleColor = moduleTitleColor ?: this.moduleTitleColor
            this.moduleTitleFont = moduleTitleFont ?: this.moduleTitleFont
            this.moduleTitleSize = moduleTitleSize ?: this.moduleTitleSize
            this.numberOfRows = numberOfRows ?: this.numberOfRows
            // type uses a Set flag too, so {"type":null} clears it while a missing "type" key
            // leaves it unchanged.
            if (typeSet) {
                this.type = type
            }
        }
    // Fields that are missing from the JSON are never reported; the result just carries their
    // prior values.
    return result
  }

  /**
   * Writes the fields in the same order as the options table, one name and then one value per
   * property.
   */
  override fun toJson(writer: JsonWriter, value: AppSwitchModuleConfiguration?) {
    // Only a non-null value can be written; callers that need to write null must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationId")
    this.nullableStringAdapter.toJson(writer, value.applicationId)
    writer.name("drawableForButtonImage_phone")
    this.nullableStringAdapter.toJson(writer, value.drawableForButtonImage_phone)
    writer.name("drawableForButtonImage_tablet_landscape")
    this.nullableStringAdapter.toJson(writer, value.drawableForButtonImage_tablet_landscape)
    writer.name("drawableForButtonImage_tablet_portrait")
    this.nullableStringAdapter.toJson(writer, value.drawableForButtonImage_tablet_portrait)
    writer.name("urlForButtonImage_phone")
    this.nullableStringAdapter.toJson(writer, value.urlForButtonImage_phone)
    writer.name("urlForButtonImage_tablet_landscape")
    this.nullableStringAdapter.toJson(writer, value.urlForButtonImage_tablet_landscape)
    writer.name("urlForButtonImage_tablet_portrait")
    this.nullableStringAdapter.toJson(writer, value.urlForButtonImage_tablet_portrait)
    // A null map goes through the nullable adapter; whether that null shows up in the output
    // depends on the writer's serializeNulls setting.
    writer.name("extra")
    this.nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value.extra)
    writer.name("fillContainer")
    // fillContainer is handed to the non-null boolean adapter, the same one that reads it, so a
    // written document reads back through the same path.
    this.booleanAdapter.toJson(writer, value.fillContainer)
    writer.name("hideOnPhone")
    this.booleanAdapter.toJson(writer, value.hideOnPhone)
    writer.name("hideOnTablet")
    this.booleanAdapter.toJson(writer, value.hideOnTablet)
    writer.name("leftMargin")
    this.intAdapter.toJson(writer, value.leftMargin)
    writer.name("marginAboveTitle")
    this.intAdapter.toJson(writer, value.marginAboveTitle)
    writer.name("marginBelowTitle")
    this.intAdapter.toJson(writer, value.marginBelowTitle)
    writer.name("moduleBackgroundColor")
    // Nullable colors, fonts and sizes are written even when null, so reading the output back sets
    // their Set flags and restores those nulls.
    this.nullableStringAdapter.toJson(writer, value.moduleBackgroundColor)
    writer.name("moduleHeight")
    this.intAdapter.toJson(writer, value.moduleHeight)
    writer.name("moduleItemBackgroundColor")
    this.nullableStringAdapter.toJson(writer, value.moduleItemBackgroundColor)
    writer.name("moduleItemHeadlineColor")
    this.nullableStringAdapter.toJson(writer, value.moduleItemHeadlineColor)
    writer.name("moduleItemHeadlineFont")
    this.nullableStringAdapter.toJson(writer, value.moduleItemHeadlineFont)
    writer.name("moduleItemHeadlineSize")
    this.nullableIntAdapter.toJson(writer, value.moduleItemHeadlineSize)
    writer.name("moduleItemSubheadlineColor")
    this.nullableStringAdapter.toJson(writer, value.moduleItemSubheadlineColor)
    writer.name("moduleItemSubheadlineFont")
    this.nullableStringAdapter.toJson(writer, value.moduleItemSubheadlineFont)
    writer.name("moduleItemSubheadlineSize")
    this.nullableIntAdapter.toJson(writer, value.moduleItemSubheadlineSize)
    writer.name("moduleTitle")
    this.nullableStringAdapter.toJson(writer, value.moduleTitle)
    writer.name("moduleTitleColor")
    // moduleTitleColor and moduleTitleFont use the non-null string adapter, matching the reader,
    // which rejects a null for these keys.
    this.stringAdapter.toJson(writer, value.moduleTitleColor)
    writer.name("moduleTitleFont")
    this.stringAdapter.toJson(writer, value.moduleTitleFont)
    writer.name("moduleTitleSize")
    this.intAdapter.toJson(writer, value.moduleTitleSize)
    writer.name("numberOfRows")
    this.intAdapter.toJson(writer, value.numberOfRows)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value.type)
    // Closes the object opened by beginObject; the writer stays open for the caller to use.
    writer.endObject()
  }
}
