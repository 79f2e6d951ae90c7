/*
 * Converts JSON objects to and from WebviewModuleConfiguration using Moshi. Each key is matched by
 * its position in a fixed name list and read into a local variable. Three Boolean constructor
 * parameters have defaults; a bitmask records which of them were read, and that decides between a
 * direct constructor call and a reflective call to Kotlin's synthetic default-argument
 * constructor. The remaining values are then assigned to mutable properties on the new instance,
 * using "Set" flags or null checks so that keys missing from the JSON keep the object's own
 * initial values. Writing emits every property in one fixed order.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class WebviewModuleConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebviewModuleConfiguration>() {
  /**
   * selectName returns an index into this list, and the branches in fromJson are keyed by that
   * index. Reordering, adding or removing a name without renumbering those branches would read
   * values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disableCache",
      "hardwareAccelerated", "openInternally", "url", "extra", "fillContainer", "hideOnPhone",
      "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle", "moduleBackgroundColor",
      "moduleHeight", "moduleItemBackgroundColor", "moduleItemHeadlineColor",
      "moduleItemHeadlineFont", "moduleItemHeadlineSize", "moduleItemSubheadlineColor",
      "moduleItemSubheadlineFont", "moduleItemSubheadlineSize", "moduleTitle", "moduleTitleColor",
      "moduleTitleFont", "moduleTitleSize", "numberOfRows", "type")

  /**
   * One adapter is shared by all six Boolean properties. The trailing string argument is only a
   * field name that Moshi uses when reporting a lookup failure; the same applies to the adapters
   * below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disableCache")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Both type arguments are wildcard subtypes of Any, so whatever map shape Moshi can build for
   * "extra" is accepted, and the declared type stays Map<*, *>?.
   */
  private val nullableMapOfNullableAnyNullableAnyAdapter:
      JsonAdapter<Map<*, *>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), emptySet(), "extra")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "leftMargin")

  /**
   * Uses the boxed Integer type, so a JSON null is read as null instead of being rejected as it is
   * by intAdapter. Only the two item size properties use it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "moduleItemHeadlineSize")

  /**
   * Non-null string adapter, used only for moduleTitleColor and moduleTitleFont, which reject JSON
   * null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleTitleColor")

  /**
   * Caches the reflective constructor after the first lookup. Volatile makes a value stored by one
   * thread visible to the others; two threads racing may both look it up, and the later write
   * simply replaces an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<WebviewModuleConfiguration>? = null

  override fun fromJson(reader: JsonReader): WebviewModuleConfiguration {
    // Starts at false rather than null so the values are non-null when handed to a constructor.
    // When the key is absent, the mask bit stays set and the class default is used instead of this
    // false.
    var disableCache: Boolean? = false
    var hardwareAccelerated: Boolean? = false
    var openInternally: Boolean? = false
    var url: String? = null
    var extra: Map<*, *>? = null
    // Flags like this one separate a key that is missing from a key whose JSON value is null; both
    // leave the local variable null, but only a present key should overwrite the property.
    var extraSet: Boolean = false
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
    // All bits set means every defaulted parameter falls back to its default. Bits 0, 1 and 2
    // belong to disableCache, hardwareAccelerated and openInternally, and each is cleared once
    // that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options. A repeated key runs its branch again, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // The name and then its value are both skipped, so unknown keys, including nested
          // objects and arrays, are ignored without failing the read.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a non-null property throws through Util.unexpectedNull, a
        // JsonDataException that names the property and the reader's path.
        0 -> {
          disableCache = booleanAdapter.fromJson(reader)
          if (disableCache == null) {
            throw Util.unexpectedNull("disableCache", "disableCache", reader)
          }
          // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe. The next two branches clear bits 1
          // and 2 the same way.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hardwareAccelerated = booleanAdapter.fromJson(reader)
          if (hardwareAccelerated == null) {
            throw Util.unexpectedNull("hardwareAccelerated", "hardwareAccelerated", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          openInternally = booleanAdapter.fromJson(reader)
          if (openInternally == null) {
            throw Util.unexpectedNull("openInternally", "openInternally", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // url has no mask bit. It is passed to both constructor paths as read, or as null when
        // absent.
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
          extraSet = true
        }
        // From here on, most non-null properties use no flag: a null local can only mean the key
        // was absent, because a JSON null has already thrown.
        5 -> {
          fillContainer = booleanAdapter.fromJson(reader)
          if (fillContainer == null) {
            throw Util.unexpectedNull("fillContainer", "fillContainer", reader)
          }
        }
        6 -> {
          hideOnPhone = booleanAdapter.fromJson(reader)
          if (hideOnPhone == null) {
            throw Util.unexpectedNull("hideOnPhone", "hideOnPhone", reader)
          }
        }
        7 -> {
          hideOnTablet = booleanAdapter.fromJson(reader)
          if (hideOnTablet == null) {
            throw Util.unexpectedNull("hideOnTablet", "hideOnTablet", reader)
          }
        }
        8 -> {
          leftMargin = intAdapter.fromJson(reader)
          if (leftMargin == null) {
            throw Util.unexpectedNull("leftMargin", "leftMargin", reader)
          }
        }
        9 -> {
          marginAboveTitle = intAdapter.fromJson(reader)
          if (marginAboveTitle == null) {
            throw Util.unexpectedNull("marginAboveTitle", "marginAboveTitle", reader)
          }
        }
        10 -> {
          marginBelowTitle = intAdapter.fromJson(reader)
          if (marginBelowTitle == null) {
            throw Util.unexpectedNull("marginBelowTitle", "marginBelowTitle", reader)
          }
        }
        // Nullable properties record presence in their flag, so an explicit JSON null later
        // overwrites the property with null.
        11 -> {
          moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
          moduleBackgroundColorSet = true
        }
        12 -> {
          moduleHeight = intAdapter.fromJson(reader)
          if (moduleHeight == null) {
            throw Util.unexpectedNull("moduleHeight", "moduleHeight", reader)
          }
        }
        13 -> {
          moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
          moduleItemBackgroundColorSet = true
        }
        14 -> {
          moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
          moduleItemHeadlineColorSet = true
        }
        15 -> {
          moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
          moduleItemHeadlineFontSet = true
        }
        // Reads a boxed Int through nullableIntAdapter, so an explicit null is kept rather than
        // rejected.
        16 -> {
          moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
          moduleItemHeadlineSizeSet = true
        }
        17 -> {
          moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
          moduleItemSubheadlineColorSet = true
        }
        18 -> {
          moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
          moduleItemSubheadlineFontSet = true
        }
        19 -> {
          moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
          moduleItemSubheadlineSizeSet = true
        }
        20 -> {
          moduleTitle = nullableStringAdapter.fromJson(reader)
          moduleTitleSet = true
        }
        21 -> {
          // Only this property and moduleTitleFont go through the non-null string adapter; every
          // other string key accepts null.
          moduleTitleColor = stringAdapter.fromJson(reader)
          if (moduleTitleColor == null) {
            throw Util.unexpectedNull("moduleTitleColor", "moduleTitleColor", reader)
          }
        }
        22 -> {
          moduleTitleFont = stringAdapter.fromJson(reader)
          if (moduleTitleFont == null) {
            throw Util.unexpectedNull("moduleTitleFont", "moduleTitleFont", reader)
          }
        }
        23 -> {
          moduleTitleSize = intAdapter.fromJson(reader)
          if (moduleTitleSize == null) {
            throw Util.unexpectedNull("moduleTitleSize", "moduleTitleSize", reader)
          }
        }
        24 -> {
          numberOfRows = intAdapter.fromJson(reader)
          if (numberOfRows == null) {
            throw Util.unexpectedNull("numberOfRows", "numberOfRows", reader)
          }
        }
        // "type" is read as a plain nullable string with its own flag, like the other optional
        // strings.
        25 -> {
          type = nullableStringAdapter.fromJson(reader)
          typeSet = true
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned after this object for
    // any enclosing adapter.
    reader.endObject()
    val result: WebviewModuleConfiguration
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, which happens only when all three Boolean keys
    // were present. Example: if only disableCache and openInternally were read, the mask is
    // 0xfffffffa, so the reflective path is taken and hardwareAccelerated gets its class default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = WebviewModuleConfiguration(
          disableCache = disableCache!!,
          hardwareAccelerated = hardwareAccelerated!!,
          openInternally = openInternally!!,
          url = url)
    } else {
      // Looks up Kotlin's synthetic constructor: the four declared parameters, followed by an Int
      // bitmask and the default-constructor marker type. A set bit in the mask tells that
      // constructor to ignore the passed argument and compute the default instead.
      val localConstructor: Constructor<WebviewModuleConfiguration> = this.constructorRef ?:
          WebviewModuleConfiguration::class.java.getDeclaredConstructor(Boolean::class.java,
          Boolean::class.java, Boolean::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. The placeholder false values sent for
      // defaulted Booleans are discarded by the constructor wherever mask0 still has their bit
      // set.
      result = localConstructor.newInstance(
          disableCache,
          hardwareAccelerated,
          openInternally,
          url,
          mask0,
          null
          )!!
    }
    // Properties outside the constructor are assigned after construction, so they overwrite
    // whatever initial values the class gives them.
    return result.apply {
        // Without this check, a missing "extra" key would replace the object's own initial value
        // with null.
        if (extraSet) {
            this.extra = extra
        }
        // The elvis keeps the constructed object's value when the key was absent. Nullable
        // properties cannot use this form, because null is a legitimate value for them.
        this.fillContainer = fillContainer ?: this.fillContainer
        this.hideOnPhone = hideOnPhone ?: this.hideOnPhone
        this.hideOnTablet = hideOnTablet ?: this.hideOnTablet
        this.leftMargin = leftMargin ?: this.leftMargin
        this.marginAboveTitle = marginAboveTitle ?: this.marginAboveTitle
        this.marginBelowTitle = marginBelowTitle ?: this.marginBelowTitle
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
        // The same absent-means-keep rule applies to the remaining non-null properties, down to
        // numberOfRows.
        this.moduleTitleColor = moduleTitleColor ?: this.moduleTitleColor
        this.moduleTitleFont = moduleTitleFont ?: this.moduleTitleFont
        this.moduleTitleSize = moduleTitleSize ?: this.moduleTitleSize
        this.numberOfRows = numberOfRows ?: this.numberOfRows
        if (typeSet) {
            this.type = type
        }
    }
  }

  /**
   * The adapter itself never accepts a null value. Callers needing nullable values must wrap it
   * with nullSafe(), as the exception message says.
   */
  override fun toJson(writer: JsonWriter, value: WebviewModuleConfiguration?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 26 keys are written in the same order as options, so the output can be read back by
    // fromJson.
    writer.beginObject()
    writer.name("disableCache")
    booleanAdapter.toJson(writer, value.disableCache)
    writer.name("hardwareAccelerated")
    booleanAdapter.toJson(writer, value.hardwareAccelerated)
    writer.name("openInternally")
    booleanAdapter.toJson(writer, value.openInternally)
    writer.name("url")
    // Nullable adapters write JSON null for null values. Moshi's JsonWriter drops such name/value
    // pairs unless serializeNulls is enabled on the writer.
    nullableStringAdapter.toJson(writer, value.url)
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
    // Boxed Int values go through nullableIntAdapter, matching how they are read back.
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
    // The non-null string adapter mirrors fromJson, which rejects null for this key and for
    // moduleTitleFont.
    stringAdapter.toJson(writer, value.moduleTitleColor)
    writer.name("moduleTitleFont")
    stringAdapter.toJson(writer, value.moduleTitleFont)
    writer.name("moduleTitleSize")
    intAdapter.toJson(writer, value.moduleTitleSize)
    writer.name("numberOfRows")
    intAdapter.toJson(writer, value.numberOfRows)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    // Closes the object opened above; every name written since must have been followed by exactly
    // one value.
    writer.endObject()
  }

  /**
   * The buffer capacity of 48 is only an initial size hint for the short label built here.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("WebviewModuleConfiguration").append(')')
  }
}
