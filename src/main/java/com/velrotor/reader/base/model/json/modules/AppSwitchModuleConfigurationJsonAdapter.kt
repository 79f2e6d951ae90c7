package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.l_2
import com.squareup.moshi.m_2
import com.squareup.moshi.o_2

import v8.a_2

class AppSwitchModuleConfigurationJsonAdapter(moshi: m_2) : JsonAdapter<AppSwitchModuleConfiguration>() {
  /**
   * The position of each name here is the index matched in fromJson's when branches, so reordering
   * or inserting a name means renumbering those branches; appending at the end is the only change
   * that leaves existing indices valid.
   */
  private val options: JsonReader.b_2 = JsonReader.b_2.a("applicationId",
      "drawableForButtonImage_phone", "drawableForButtonImage_tablet_landscape",
      "drawableForButtonImage_tablet_portrait", "urlForButtonImage_phone",
      "urlForButtonImage_tablet_landscape", "urlForButtonImage_tablet_portrait", "extra",
      "fillContainer", "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle",
      "marginBelowTitle", "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
      "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
      "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
      "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
      "type")

  /**
   * One nullable String adapter serves every optional string key; the trailing name only labels
   * the adapter and does not limit it to applicationId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.f(String::class.java,
      emptySet(), "applicationId")

  /**
   * Keys and values of extra are read as Any, so nested objects and arrays come back as untyped
   * maps, lists and primitives.
   */
  private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
      moshi.f(o_2.j(Map::class.java, o_2.k(Any::class.java), o_2.k(Any::class.java)),
      emptySet(), "extra")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.f(Boolean::class.java,
      emptySet(), "fillContainer")

  /**
   * The adapter resolved for the primitive int cannot represent null, which is why the Int
   * branches below need the throwing elvis.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.f(Int::class.java, emptySet(),
      "leftMargin")

  /**
   * javaObjectType requests the boxed Integer, which is what allows the size fields to hold null;
   * Int::class.java alone would give the primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.f(Int::class.javaObjectType, emptySet(),
      "moduleItemHeadlineSize")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(),
      "moduleTitleColor")

  /**
   * Capacity 50 is just an initial buffer size for the fixed label text; the string grows if
   * needed.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AppSwitchModuleConfiguration").append(')') }

  override fun fromJson(reader: JsonReader): AppSwitchModuleConfiguration {
    reader.c()
    // A null in any of these locals means the key has not been seen yet, not that the JSON value
    // was null.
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
    // Each key is assigned as it is read, so if a key appears twice the later value wins, and for
    // flagged fields the flag stays true.
    while (reader.m()) {
      // An index of -1 means the name is not in options; both the name and its value are consumed
      // so the reader stays aligned on the next key.
      when (reader.q0(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.v0()
          reader.w0()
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
        // Boolean and Int fields read through non-null adapters; a JSON null is rejected with an
        // exception naming both the property and the JSON key instead of silently keeping the
        // default.
        8 -> fillContainer = this.booleanAdapter.fromJson(reader) ?: throw a_2.w(
            "fillContainer", "fillContainer", reader)
        9 -> hideOnPhone = this.booleanAdapter.fromJson(reader) ?: throw a_2.w("hideOnPhone",
            "hideOnPhone", reader)
        10 -> hideOnTablet = this.booleanAdapter.fromJson(reader) ?: throw a_2.w(
            "hideOnTablet", "hideOnTablet", reader)
        11 -> leftMargin = this.intAdapter.fromJson(reader) ?: throw a_2.w("leftMargin",
            "leftMargin", reader)
        12 -> marginAboveTitle = this.intAdapter.fromJson(reader) ?: throw a_2.w(
            "marginAboveTitle", "marginAboveTitle", reader)
        13 -> marginBelowTitle = this.intAdapter.fromJson(reader) ?: throw a_2.w(
            "marginBelowTitle", "marginBelowTitle", reader)
        14 -> {
          moduleBackgroundColor = this.nullableStringAdapter.fromJson(reader)
          moduleBackgroundColorSet = true
        }
        15 -> moduleHeight = this.intAdapter.fromJson(reader) ?: throw a_2.w("moduleHeight",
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
        // moduleTitleColor and moduleTitleFont are non-null Strings, unlike the other string
        // properties, so a null value for them throws; changing this to nullableStringAdapter
        // would also require the property types to allow null.
        24 -> moduleTitleColor = this.stringAdapter.fromJson(reader) ?: throw a_2.w(
            "moduleTitleColor", "moduleTitleColor", reader)
        25 -> moduleTitleFont = this.stringAdapter.fromJson(reader) ?: throw a_2.w("moduleTitleFont",
            "moduleTitleFont", reader)
        26 -> moduleTitleSize = this.intAdapter.fromJson(reader) ?: throw a_2.w("moduleTitleSize",
            "moduleTitleSize", reader)
        27 -> numberOfRows = this.intAdapter.fromJson(reader) ?: throw a_2.w("numberOfRows",
            "numberOfRows", reader)
        28 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          typeSet = true
        }
      }
    }
    // Construction happens only after the whole object has been consumed, so an exception in any
    // branch means no partially filled result is returned.
    reader.h()
    // Only the seven button-image fields go through the constructor; every other property is
    // assigned afterwards in apply, so any key missing from the JSON keeps whatever default the
    // class gives it.
    val result = AppSwitchModuleConfiguration(
        applicationId = applicationId,
        drawableForButtonImage_phone = drawableForButtonImagePhone,
        drawableForButtonImage_tablet_landscape = drawableForButtonImageTabletLandscape,
        drawableForButtonImage_tablet_portrait = drawableForButtonImageTabletPortrait,
        urlForButtonImage_phone = urlForButtonImagePhone,
        urlForButtonImage_tablet_landscape = urlForButtonImageTabletLandscape,
        urlForButtonImage_tablet_portrait = urlForButtonImageTabletPortrait
    ).apply {
            // Guarded by the flag rather than an elvis, so an explicit "extra": null replaces the
            // default with null, while an absent key leaves the default alone.
            if (extraSet) {
                this.extra = extra
            }
            // A null local here can only mean the key was absent, because a JSON null for this
            // field throws while reading, so the elvis falls back to the existing default. The
            // same holds for the other non-null Boolean, Int and String properties below.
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
    return result
  }

  override fun toJson(writer: l_2, value: AppSwitchModuleConfiguration?) {
    // A null value is refused outright; callers needing to write null must wrap this adapter so
    // null is handled before reaching here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, in the same order as options, so the output always
    // carries the full key set regardless of which keys the input had.
    writer.c()
    writer.v("applicationId")
    this.nullableStringAdapter.toJson(writer, value.applicationId)
    writer.v("drawableForButtonImage_phone")
    this.nullableStringAdapter.toJson(writer, value.drawableForButtonImage_phone)
    writer.v("drawableForButtonImage_tablet_landscape")
    this.nullableStringAdapter.toJson(writer, value.drawableForButtonImage_tablet_landscape)
    writer.v("drawableForButtonImage_tablet_portrait")
    this.nullableStringAdapter.toJson(writer, value.drawableForButtonImage_tablet_portrait)
    writer.v("urlForButtonImage_phone")
    this.nullableStringAdapter.toJson(writer, value.urlForButtonImage_phone)
    writer.v("urlForButtonImage_tablet_landscape")
    this.nullableStringAdapter.toJson(writer, value.urlForButtonImage_tablet_landscape)
    writer.v("urlForButtonImage_tablet_portrait")
    this.nullableStringAdapter.toJson(writer, value.urlForButtonImage_tablet_portrait)
    writer.v("extra")
    // When extra is null, the nullable adapter handles it, so this key is still emitted.
    this.nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value.extra)
    writer.v("fillContainer")
    this.booleanAdapter.toJson(writer, value.fillContainer)
    writer.v("hideOnPhone")
    this.booleanAdapter.toJson(writer, value.hideOnPhone)
    writer.v("hideOnTablet")
    this.booleanAdapter.toJson(writer, value.hideOnTablet)
    writer.v("leftMargin")
    this.intAdapter.toJson(writer, value.leftMargin)
    writer.v("marginAboveTitle")
    this.intAdapter.toJson(writer, value.marginAboveTitle)
    writer.v("marginBelowTitle")
    this.intAdapter.toJson(writer, value.marginBelowTitle)
    writer.v("moduleBackgroundColor")
    this.nullableStringAdapter.toJson(writer, value.moduleBackgroundColor)
    writer.v("moduleHeight")
    this.intAdapter.toJson(writer, value.moduleHeight)
    writer.v("moduleItemBackgroundColor")
    this.nullableStringAdapter.toJson(writer, value.moduleItemBackgroundColor)
    writer.v("moduleItemHeadlineColor")
    this.nullableStringAdapter.toJson(writer, value.moduleItemHeadlineColor)
    writer.v("moduleItemHeadlineFont")
    this.nullableStringAdapter.toJson(writer, value.moduleItemHeadlineFont)
    writer.v("moduleItemHeadlineSize")
    this.nullableIntAdapter.toJson(writer, value.moduleItemHeadlineSize)
    writer.v("moduleItemSubheadlineColor")
    this.nullableStringAdapter.toJson(writer, value.moduleItemSubheadlineColor)
    writer.v("moduleItemSubheadlineFont")
    this.nullableStringAdapter.toJson(writer, value.moduleItemSubheadlineFont)
    writer.v("moduleItemSubheadlineSize")
    this.nullableIntAdapter.toJson(writer, value.moduleItemSubheadlineSize)
    writer.v("moduleTitle")
    this.nullableStringAdapter.toJson(writer, value.moduleTitle)
    writer.v("moduleTitleColor")
    // These two go through the non-null String adapter, matching the non-null read path, so output
    // for them never depends on null handling.
    this.stringAdapter.toJson(writer, value.moduleTitleColor)
    writer.v("moduleTitleFont")
    this.stringAdapter.toJson(writer, value.moduleTitleFont)
    writer.v("moduleTitleSize")
    this.intAdapter.toJson(writer, value.moduleTitleSize)
    writer.v("numberOfRows")
    this.intAdapter.toJson(writer, value.numberOfRows)
    writer.v("type")
    this.nullableStringAdapter.toJson(writer, value.type)
    writer.i()
  }
}
