/*
 * Converts between JSON objects and SpacerModuleConfiguration, reading and writing 23 fixed keys
 * through Moshi adapters that are looked up once per instance. fromJson reads all present keys
 * into local variables and builds the object by one of two routes. If "size" was read, it calls
 * the one-argument constructor directly. If "size" was absent, it calls a reflected constructor
 * that takes a default mask, which is cached in constructorRef. On both routes every other
 * property is assigned afterwards only if its key appeared, so absent keys keep the class's own
 * initial values, while toJson always writes all 23 keys in a fixed order.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is fetched from the given Moshi once, here, so each fromJson or toJson
 * call only does lookups by index and never resolves adapters again.
 */
class SpacerModuleConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpacerModuleConfiguration>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson are keyed on those numbers, so inserting, removing or reordering a name here means
     * renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "extra",
        "fillContainer", "hideOnPhone", "hideOnTablet", "leftMargin", "marginAboveTitle",
        "marginBelowTitle", "moduleBackgroundColor", "moduleHeight", "moduleItemBackgroundColor",
        "moduleItemHeadlineColor", "moduleItemHeadlineFont", "moduleItemHeadlineSize",
        "moduleItemSubheadlineColor", "moduleItemSubheadlineFont", "moduleItemSubheadlineSize",
        "moduleTitle", "moduleTitleColor", "moduleTitleFont", "moduleTitleSize", "numberOfRows",
        "type")

    /**
     * One non-null Int adapter serves size, leftMargin, marginAboveTitle, marginBelowTitle,
     * moduleHeight, moduleTitleSize and numberOfRows, and fromJson rejects a null result from any
     * of them with unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "size")

    /**
     * Keys and values are wildcard subtypes of Any, so extra accepts any JSON object shape, and
     * the adapter itself may return null.
     */
    private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
            moshi.adapter<Map<*, *>?>(
                    Types.newParameterizedType(Map::class.java,
                            Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)),
                    emptySet(), "extra")

            /**
             * Shared by fillContainer, hideOnPhone and hideOnTablet; a JSON null for any of these
             * ends parsing with unexpectedNull rather than being stored.
             */
            private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "fillContainer")

            private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "moduleBackgroundColor")

            /**
             * Requested for the boxed Integer type, so a JSON null can come back as null for the
             * two item size fields, unlike intAdapter, whose results are null-checked.
             */
            private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "moduleItemHeadlineSize")

            /**
             * Used only for moduleTitleColor and moduleTitleFont, the two string keys where a null
             * read is treated as an error; all other string keys go through nullableStringAdapter.
             */
            private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "moduleTitleColor")

            @Volatile
            private var constructorRef: Constructor<SpacerModuleConfiguration>? = null

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("SpacerModuleConfiguration").append(')')
        }

    override fun fromJson(reader: JsonReader): SpacerModuleConfiguration {
        // When "size" is absent, this 0 reaches the constructor only together with a set mask bit,
        // so the parameter's declared default is used.
        var size: Int? = 0
        var extra: Map<*, *>? = null
        // A plain null cannot tell "key absent" from "key present with JSON null" for nullable
        // properties, so each one gets a flag. Non-null properties need no flag, because after a
        // successful read they can never hold null.
        var extra_isSet = false
        // Null here means the key never appeared, since a JSON null for this key throws before
        // assignment.
        var fillContainer: Boolean? = null
        var hideOnPhone: Boolean? = null
        var hideOnTablet: Boolean? = null
        var leftMargin: Int? = null
        var marginAboveTitle: Int? = null
        var marginBelowTitle: Int? = null
        var moduleBackgroundColor: String? = null
        var moduleBackgroundColor_isSet = false
        var moduleHeight: Int? = null
        var moduleItemBackgroundColor: String? = null
        var moduleItemBackgroundColor_isSet = false
        var moduleItemHeadlineColor: String? = null
        var moduleItemHeadlineColor_isSet = false
        var moduleItemHeadlineFont: String? = null
        var moduleItemHeadlineFont_isSet = false
        var moduleItemHeadlineSize: Int? = null
        var moduleItemHeadlineSize_isSet = false
        var moduleItemSubheadlineColor: String? = null
        var moduleItemSubheadlineColor_isSet = false
        var moduleItemSubheadlineFont: String? = null
        var moduleItemSubheadlineFont_isSet = false
        var moduleItemSubheadlineSize: Int? = null
        var moduleItemSubheadlineSize_isSet = false
        var moduleTitle: String? = null
        var moduleTitle_isSet = false
        var moduleTitleColor: String? = null
        var moduleTitleFont: String? = null
        var moduleTitleSize: Int? = null
        var numberOfRows: Int? = null
        var type: String? = null
        var type_isSet = false
        // Bit 0 tracks the size constructor parameter, and a set bit means "use the default". Only
        // bit 0 is ever cleared, so after the loop mask0 is either -1 (size absent) or 0xfffffffe
        // (size read).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. If a key repeats, its branch runs again and the later
            // value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    size = intAdapter.fromJson(reader)
                    if (size == null) {
                        throw unexpectedNull("size", "size", reader)
                    }
                    // Starting from -1 (all bits set), clearing bit 0 gives 0xfffffffe, which is
                    // exactly the value the check after the loop compares against.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null still sets the flag, so it will overwrite whatever
                    // value the class starts extra with.
                    extra = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    extra_isSet = true
                }
                2 -> {
                    fillContainer = booleanAdapter.fromJson(reader)
                    if (fillContainer == null) {
                        throw unexpectedNull("fillContainer", "fillContainer",
                                reader)
                    }

                }
                3 -> {
                    hideOnPhone = booleanAdapter.fromJson(reader)
                    if (hideOnPhone == null) {
                        throw unexpectedNull("hideOnPhone", "hideOnPhone",
                                reader)
                    }

                }
                4 -> {
                    hideOnTablet = booleanAdapter.fromJson(reader)
                    if (hideOnTablet == null) {
                        throw unexpectedNull("hideOnTablet", "hideOnTablet",
                                reader)
                    }

                }
                5 -> {
                    leftMargin = intAdapter.fromJson(reader)
                    if (leftMargin == null) {
                        throw unexpectedNull("leftMargin", "leftMargin", reader)
                    }

                }
                6 -> {
                    marginAboveTitle = intAdapter.fromJson(reader)
                    if (marginAboveTitle == null) {
                        throw unexpectedNull("marginAboveTitle", "marginAboveTitle",
                                reader)
                    }

                }
                7 -> {
                    marginBelowTitle = intAdapter.fromJson(reader)
                    if (marginBelowTitle == null) {
                        throw unexpectedNull("marginBelowTitle", "marginBelowTitle",
                                reader)
                    }

                }
                8 -> {
                    // For example, {"moduleBackgroundColor": null} sets the flag and later assigns
                    // null, whereas omitting the key leaves the property at its initial value.
                    moduleBackgroundColor = nullableStringAdapter.fromJson(reader)
                    moduleBackgroundColor_isSet = true
                }
                9 -> {
                    moduleHeight = intAdapter.fromJson(reader)
                    if (moduleHeight == null) {
                        throw unexpectedNull("moduleHeight", "moduleHeight",
                                reader)
                    }

                }
                10 -> {
                    moduleItemBackgroundColor = nullableStringAdapter.fromJson(reader)
                    moduleItemBackgroundColor_isSet = true
                }
                11 -> {
                    moduleItemHeadlineColor = nullableStringAdapter.fromJson(reader)
                    moduleItemHeadlineColor_isSet = true
                }
                12 -> {
                    moduleItemHeadlineFont = nullableStringAdapter.fromJson(reader)
                    moduleItemHeadlineFont_isSet = true
                }
                13 -> {
                    moduleItemHeadlineSize = nullableIntAdapter.fromJson(reader)
                    moduleItemHeadlineSize_isSet = true
                }
                14 -> {
                    moduleItemSubheadlineColor = nullableStringAdapter.fromJson(reader)
                    moduleItemSubheadlineColor_isSet = true
                }
                15 -> {
                    moduleItemSubheadlineFont = nullableStringAdapter.fromJson(reader)
                    moduleItemSubheadlineFont_isSet = true
                }
                16 -> {
                    moduleItemSubheadlineSize = nullableIntAdapter.fromJson(reader)
                    moduleItemSubheadlineSize_isSet = true
                }
                17 -> {
                    moduleTitle = nullableStringAdapter.fromJson(reader)
                    moduleTitle_isSet = true
                }
                18 -> {
                    // A JSON null here aborts the whole parse instead of leaving the property at
                    // its initial value.
                    moduleTitleColor = stringAdapter.fromJson(reader)
                    if (moduleTitleColor == null) {
                        throw unexpectedNull("moduleTitleColor", "moduleTitleColor",
                                reader)
                    }

                }
                19 -> {
                    moduleTitleFont = stringAdapter.fromJson(reader)
                    if (moduleTitleFont == null) {
                        throw unexpectedNull("moduleTitleFont", "moduleTitleFont",
                                reader)
                    }

                }
                20 -> {
                    moduleTitleSize = intAdapter.fromJson(reader)
                    if (moduleTitleSize == null) {
                        throw unexpectedNull("moduleTitleSize", "moduleTitleSize",
                                reader)
                    }

                }
                21 -> {
                    numberOfRows = intAdapter.fromJson(reader)
                    if (numberOfRows == null) {
                        throw unexpectedNull("numberOfRows", "numberOfRows",
                                reader)
                    }

                }
                22 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    type_isSet = true
                }
                -1 -> {
                    // Keys not in options (selectName returns -1) are dropped together with their
                    // values, whatever their type, so unknown fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject is called before any construction, so malformed trailing JSON fails before an
        // instance is built.
        reader.endObject()
        // Reached only when "size" was present, which lets the plain constructor run without
        // reflection.
        if (mask0 == 0xfffffffe.toInt()) {
            // size cannot be null here, because its branch is the only place that clears bit 0,
            // and that branch throws on null.
            val result = SpacerModuleConfiguration(
                    size = size!!
            )
            // Each property below is assigned only if its key was read, so construction-time
            // defaults remain for absent keys.
            if (extra_isSet) {
                result.extra = extra
            }
            if (fillContainer != null) {
                result.fillContainer = fillContainer
            }
            if (hideOnPhone != null) {
                result.hideOnPhone = hideOnPhone
            }
            if (hideOnTablet != null) {
                result.hideOnTablet = hideOnTablet
            }
            if (leftMargin != null) {
                result.leftMargin = leftMargin
            }
            if (marginAboveTitle != null) {
                result.marginAboveTitle = marginAboveTitle
            }
            if (marginBelowTitle != null) {
                result.marginBelowTitle = marginBelowTitle
            }
            // Flag-guarded assignments can store null, which is how an explicit JSON null reaches
            // these nullable properties.
            if (moduleBackgroundColor_isSet) {
                result.moduleBackgroundColor = moduleBackgroundColor
            }
            if (moduleHeight != null) {
                result.moduleHeight = moduleHeight
            }
            if (moduleItemBackgroundColor_isSet) {
                result.moduleItemBackgroundColor = moduleItemBackgroundColor
            }
            if (moduleItemHeadlineColor_isSet) {
                result.moduleItemHeadlineColor = moduleItemHeadlineColor
            }
            if (moduleItemHeadlineFont_isSet) {
                result.moduleItemHeadlineFont = moduleItemHeadlineFont
            }
            if (moduleItemHeadlineSize_isSet) {
                result.moduleItemHeadlineSize = moduleItemHeadlineSize
            }
            if (moduleItemSubheadlineColor_isSet) {
                result.moduleItemSubheadlineColor = moduleItemSubheadlineColor
            }
            if (moduleItemSubheadlineFont_isSet) {
                result.moduleItemSubheadlineFont = moduleItemSubheadlineFont
            }
            if (moduleItemSubheadlineSize_isSet) {
                result.moduleItemSubheadlineSize = moduleItemSubheadlineSize
            }
            if (moduleTitle_isSet) {
                result.moduleTitle = moduleTitle
            }
            if (moduleTitleColor != null) {
                result.moduleTitleColor = moduleTitleColor
            }
            if (moduleTitleFont != null) {
                result.moduleTitleFont = moduleTitleFont
            }
            if (moduleTitleSize != null) {
                result.moduleTitleSize = moduleTitleSize
            }
            if (numberOfRows != null) {
                result.numberOfRows = numberOfRows
            }
            if (type_isSet) {
                result.type = type
            }
            return result
        }
        // This path is taken when "size" is missing and needs the constructor that takes the
        // primitive int, the int mask and the marker parameter.
        val constructorRef =
                this.constructorRef ?:
                SpacerModuleConfiguration::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                }
        // With mask0 equal to -1, the constructor applies the declared default for size, and the 0
        // passed alongside it has no effect.
        val localInstance = constructorRef.newInstance(
                size,
                mask0,
                null
        )
        // These assignments mirror the plain-constructor branch one for one, so any property added
        // or changed must be edited in both places or the two routes will build different objects.
        if (extra_isSet) {
            localInstance.extra = extra
        }
        if (fillContainer != null) {
            localInstance.fillContainer = fillContainer
        }
        if (hideOnPhone != null) {
            localInstance.hideOnPhone = hideOnPhone
        }
        if (hideOnTablet != null) {
            localInstance.hideOnTablet = hideOnTablet
        }
        if (leftMargin != null) {
            localInstance.leftMargin = leftMargin
        }
        if (marginAboveTitle != null) {
            localInstance.marginAboveTitle = marginAboveTitle
        }
        if (marginBelowTitle != null) {
            localInstance.marginBelowTitle = marginBelowTitle
        }
        if (moduleBackgroundColor_isSet) {
            localInstance.moduleBackgroundColor = moduleBackgroundColor
        }
        if (moduleHeight != null) {
            localInstance.moduleHeight = moduleHeight
        }
        if (moduleItemBackgroundColor_isSet) {
            localInstance.moduleItemBackgroundColor = moduleItemBackgroundColor
        }
        if (moduleItemHeadlineColor_isSet) {
            localInstance.moduleItemHeadlineColor = moduleItemHeadlineColor
        }
        if (moduleItemHeadlineFont_isSet) {
            localInstance.moduleItemHeadlineFont = moduleItemHeadlineFont
        }
        if (moduleItemHeadlineSize_isSet) {
            localInstance.moduleItemHeadlineSize = moduleItemHeadlineSize
        }
        if (moduleItemSubheadlineColor_isSet) {
            localInstance.moduleItemSubheadlineColor = moduleItemSubheadlineColor
        }
        if (moduleItemSubheadlineFont_isSet) {
            localInstance.moduleItemSubheadlineFont = moduleItemSubheadlineFont
        }
        if (moduleItemSubheadlineSize_isSet) {
            localInstance.moduleItemSubheadlineSize = moduleItemSubheadlineSize
        }
        if (moduleTitle_isSet) {
            localInstance.moduleTitle = moduleTitle
        }
        if (moduleTitleColor != null) {
            localInstance.moduleTitleColor = moduleTitleColor
        }
        if (moduleTitleFont != null) {
            localInstance.moduleTitleFont = moduleTitleFont
        }
        if (moduleTitleSize != null) {
            localInstance.moduleTitleSize = moduleTitleSize
        }
        if (numberOfRows != null) {
            localInstance.numberOfRows = numberOfRows
        }
        if (type_isSet) {
            localInstance.type = type
        }
        return localInstance
    }

    /**
     * Output uses the same key strings as options, so anything written here can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: SpacerModuleConfiguration?) {
        // Nulls are refused here rather than written as JSON null, so a caller with a possibly
        // null value has to wrap this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on every call, whether or not it was present when the object was
        // read, so a read-then-write round trip can add keys that the input lacked.
        writer.beginObject()
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("extra")
        // When extra is null, whether a null entry actually appears in the output depends on the
        // writer's serializeNulls setting, and the same holds for every nullable field below.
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
        // If these non-null properties ever held null through reflection or Java callers, the
        // failure would come from stringAdapter at write time, not from this method.
        stringAdapter.toJson(writer, value_.moduleTitleColor)
        writer.name("moduleTitleFont")
        stringAdapter.toJson(writer, value_.moduleTitleFont)
        writer.name("moduleTitleSize")
        intAdapter.toJson(writer, value_.moduleTitleSize)
        writer.name("numberOfRows")
        intAdapter.toJson(writer, value_.numberOfRows)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        // Closing the object is the last step, and it runs only if all 23 name/value writes above
        // succeeded.
        writer.endObject()
    }
}
