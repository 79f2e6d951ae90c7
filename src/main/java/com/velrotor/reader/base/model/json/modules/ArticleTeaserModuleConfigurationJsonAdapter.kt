/*
 * Converts between JSON objects and ArticleTeaserModuleConfiguration values in both directions,
 * using one Moshi adapter per property type obtained from the supplied Moshi instance. fromJson
 * reads the keys in any order into local variables and records which ones appeared, using a
 * bitmask for the constructor parameters and boolean flags for the nullable mutable properties. It
 * then builds the object through the primary constructor or, if some constructor parameters are
 * missing, through the default-aware constructor found by reflection. After construction, it
 * assigns the remaining mutable properties only where the JSON supplied them. toJson writes every
 * property back out in a fixed order.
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
 * Holds no per-call state apart from the cached constructor, so one instance can serve repeated
 * reads and writes.
 */
class ArticleTeaserModuleConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleTeaserModuleConfiguration>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the when
   * branches in fromJson must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("excludeNarratedArticles", "excludeNonNarratedArticles",
      "titles", "teaserLimit", "categories", "extra", "fillContainer", "hideOnPhone",
      "hideOnTablet", "leftMargin", "marginAboveTitle", "marginBelowTitle", "moduleBackgroundColor",
      "moduleHeight", "moduleItemBackgroundColor", "moduleItemHeadlineColor",
      "moduleItemHeadlineFont", "moduleItemHeadlineSize", "moduleItemSubheadlineColor",
      "moduleItemSubheadlineFont", "moduleItemSubheadlineSize", "moduleTitle", "moduleTitleColor",
      "moduleTitleFont", "moduleTitleSize", "numberOfRows", "type")

  /**
   * A single Boolean adapter serves every Boolean property; the name passed here is only the first
   * property that uses it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "excludeNarratedArticles")

  /**
   * Reads and writes titles, which accepts a JSON null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "titles")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "teaserLimit")

  /**
   * Same element type as the titles adapter, but categories rejects null through the explicit
   * check in fromJson.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categories")

  /**
   * Reads extra as a map whose keys and values can be any JSON-compatible type.
   */
  private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
      Types.subtypeOf(Any::class.java)), emptySet(), "extra")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "moduleBackgroundColor")

  /**
   * Uses the boxed Integer class so that a JSON null for the two item size properties reads back
   * as a Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "moduleItemHeadlineSize")

  /**
   * Used for moduleTitleColor and moduleTitleFont, which both reject null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleTitleColor")

  @Volatile
  private var constructorRef: Constructor<ArticleTeaserModuleConfiguration>? = null

  override fun fromJson(reader: JsonReader): ArticleTeaserModuleConfiguration {
    // These start as false and 0 instead of null because the reflective constructor takes
    // primitive boolean and int parameters, which cannot receive null.
    var excludeNarratedArticles: Boolean? = false
    var excludeNonNarratedArticles: Boolean? = false
    reader.beginObject()
    // Every bit starts set, and reading a constructor parameter clears its bit, so set bits mark
    // the parameters that were absent from the JSON.
    var mask0 = -1
    var titles: List<String>? = null
    var teaserLimit: Int? = 0
    var categories: List<String>? = null
    var extra: Map<*, *>? = null
    // Each Set flag tells "key present with null" apart from "key absent", so an explicit JSON
    // null can overwrite a property's default.
    var extraSet = false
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
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole nested value, whether it is an object, an array or a
          // scalar, so parsing resumes at the next key.
          reader.skipValue()
        }
        0 -> {
          excludeNarratedArticles = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("excludeNarratedArticles", "excludeNarratedArticles", reader)
          // If a key appears twice, the later value replaces the earlier one, and clearing the
          // same bit again has no further effect.
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          excludeNonNarratedArticles = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("excludeNonNarratedArticles", "excludeNonNarratedArticles", reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        // Bit 2 belongs to titles but is never cleared, so it stays set whether or not titles was
        // read.
        2 -> titles = nullableListOfStringAdapter.fromJson(reader)
        3 -> {
          teaserLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teaserLimit", "teaserLimit", reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          // A JSON null for categories throws a JsonDataException that names the property and the
          // reader's path.
          categories = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
          // The flag is set even when the map read back as null, so the null is assigned after
          // construction.
          extraSet = true
        }
        // Explicit nulls throw for this group of non-null properties; an absent key leaves the
        // local null, and the object's own value is then kept.
        6 -> fillContainer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillContainer", "fillContainer", reader)
        7 -> hideOnPhone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideOnPhone", "hideOnPhone", reader)
        8 -> hideOnTablet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideOnTablet", "hideOnTablet", reader)
        9 -> leftMargin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftMargin", "leftMargin", reader)
        10 -> marginAboveTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginAboveTitle", "marginAboveTitle", reader)
        11 -> marginBelowTitle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginBelowTitle", "marginBelowTitle", reader)
        12 -> {
          // The nullable String properties from here on follow the same value-plus-flag pattern as
          // extra.
          moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
          moduleBackgroundColorSet = true
        }
        13 -> moduleHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleHeight", "moduleHeight", reader)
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
        // Unlike the nullable properties, a JSON null for moduleTitleColor, moduleTitleFont,
        // moduleTitleSize or numberOfRows throws instead of being stored.
        22 -> moduleTitleColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleColor", "moduleTitleColor", reader)
        23 -> moduleTitleFont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleFont", "moduleTitleFont", reader)
        24 -> moduleTitleSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleTitleSize", "moduleTitleSize", reader)
        25 -> numberOfRows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfRows", "numberOfRows", reader)
        26 -> {
          type = nullableStringAdapter.fromJson(reader)
          typeSet = true
        }
      }
    }
    reader.endObject()
    // Starting from 0xffffffff and clearing bits 0, 1, 3 and 4 (0x1B in total) gives 0xffffffe4.
    // The two values match only when all four of those parameters were read. For example, if
    // teaserLimit is missing, bit 3 stays set, the mask is 0xffffffec, and the code falls through
    // to the reflective path.
    if (mask0 == 0xffff_ffe4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      val result = ArticleTeaserModuleConfiguration(
          excludeNarratedArticles = excludeNarratedArticles!!,
          excludeNonNarratedArticles = excludeNonNarratedArticles!!,
          titles = titles,
          teaserLimit = teaserLimit!!,
          categories = categories as List<String>
      ).apply {
        // Reached only when the mask matched, so the non-null assertions and the cast of
        // categories above always have a value behind them.
        if (extraSet) {
          this.extra = extra
        }
        // The Elvis fallback reassigns the value the object already holds when the key was absent,
        // so its own default survives.
        this.fillContainer = fillContainer ?: this.fillContainer
        this.hideOnPhone = hideOnPhone ?: this.hideOnPhone
        this.hideOnTablet = hideOnTablet ?: this.hideOnTablet
        this.leftMargin = leftMargin ?: this.leftMargin
        this.marginAboveTitle = marginAboveTitle ?: this.marginAboveTitle
        this.marginBelowTitle = marginBelowTitle ?: this.marginBelowTitle
        // Nullable properties are assigned only when their key appeared, which lets a JSON null
        // replace the default while an absent key keeps it.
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
        // This block must stay in step with the identical block in the reflective path below, or
        // the two construction routes will give different objects for the same JSON.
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
    // Reflection with all parameters
    @Suppress("UNCHECKED_CAST")
    var localConstructorRef = this.constructorRef
    // The constructor is looked up once. Its signature is the five declared parameters followed by
    // an int mask and the marker type, matching the Kotlin default-arguments constructor.
    if (localConstructorRef == null) {
      localConstructorRef = ArticleTeaserModuleConfiguration::class.java.getDeclaredConstructor(Boolean::class.java,
          Boolean::class.java, List::class.java, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // For each set bit in mask0, that constructor ignores the value passed and uses the
    // parameter's declared default. The trailing null fills the marker parameter.
    val instance = localConstructorRef.newInstance(
        excludeNarratedArticles,
        excludeNonNarratedArticles,
        titles,
        teaserLimit,
        categories,
        mask0,
        null
    ).apply {
      // The same post-construction assignments as the direct path, applied to the reflectively
      // created instance.
      if (extraSet) {
        this.extra = extra
      }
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
      this.moduleTitleColor = moduleTitleColor ?: this.moduleTitleColor
      this.moduleTitleFont = moduleTitleFont ?: this.moduleTitleFont
      this.moduleTitleSize = moduleTitleSize ?: this.moduleTitleSize
      this.numberOfRows = numberOfRows ?: this.numberOfRows
      if (typeSet) {
        this.type = type
      }
    }
    return instance
  }

  /**
   * Writes all 27 properties in the same order as the names in options, each through the adapter
   * used to read it.
   */
  override fun toJson(writer: JsonWriter, value_: ArticleTeaserModuleConfiguration?) {
    // A null value is rejected here; callers that need null support must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("excludeNarratedArticles")
    booleanAdapter.toJson(writer, value_.excludeNarratedArticles)
    writer.name("excludeNonNarratedArticles")
    booleanAdapter.toJson(writer, value_.excludeNonNarratedArticles)
    writer.name("titles")
    nullableListOfStringAdapter.toJson(writer, value_.titles)
    writer.name("teaserLimit")
    intAdapter.toJson(writer, value_.teaserLimit)
    writer.name("categories")
    listOfStringAdapter.toJson(writer, value_.categories)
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
    // For the nullable properties, the writer's serializeNulls setting decides whether a null
    // value and its name appear in the output.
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
    writer.endObject()
  }

  /**
   * The capacity of 54 equals the length of the finished string: 21 characters for the prefix, 32
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ArticleTeaserModuleConfiguration").append(')')
  }
}
