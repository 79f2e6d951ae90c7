/*
 * Holds the layout and styling settings for a content module. Each mutable property is bound to a
 * JSON key through @Json and has a default. The defaults apply whenever a deserializer leaves a
 * property unassigned. Serializable lets instances be passed as Java-serialized objects.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Abstract, so only subclasses are instantiated; subclasses inherit these properties and their
 * defaults.
 */
@JsonClass(generateAdapter = true)
abstract class ModuleItemConfiguration : Serializable {

    @Json(name ="fillContainer")
    var fillContainer: Boolean = false

    @Json(name = "hideOnPhone")
    var hideOnPhone: Boolean = false
    @Json(name = "hideOnTablet")
    var hideOnTablet: Boolean = false

    @Json(name = "leftMargin")
    var leftMargin: Int = 8

    @Json(name = "marginAboveTitle")
    var marginAboveTitle: Int = 25

    @Json(name = "marginBelowTitle")
    var marginBelowTitle: Int = 8

    /**
     * Null here means no background color was configured, unlike moduleTitleColor, which always
     * has a value.
     */
    @Json(name = "moduleBackgroundColor")
    var moduleBackgroundColor: String? = null

    @Json(name = "moduleHeight")
    var moduleHeight: Int = 0

    @Json(name = "moduleItemBackgroundColor")
    var moduleItemBackgroundColor: String? = null

    @Json(name = "moduleItemHeadlineColor")
    var moduleItemHeadlineColor : String? = null

    @Json(name = "moduleItemHeadlineFont")
    var moduleItemHeadlineFont : String? = null

    /**
     * Nullable, unlike moduleTitleSize, so an absent size can be told apart from any number.
     */
    @Json(name = "moduleItemHeadlineSize")
    var moduleItemHeadlineSize : Int? = null

    @Json(name = "moduleItemSubheadlineColor")
    var moduleItemSubheadlineColor : String? = null

    @Json(name = "moduleItemSubheadlineFont")
    var moduleItemSubheadlineFont : String? = null

    @Json(name = "moduleItemSubheadlineSize")
    var moduleItemSubheadlineSize : Int? = null

    @Json(name = "moduleTitle")
    var moduleTitle: String? = null

    /**
     * Holds a color as a string, defaulting to black written in #RRGGBB form.
     */
    @Json(name = "moduleTitleColor")
    var moduleTitleColor: String = "#000000"

    @Json(name = "moduleTitleFont")
    var moduleTitleFont: String = "roboto_bold"

    @Json(name = "moduleTitleSize")
    var moduleTitleSize: Int = 18

    @Json(name =  "numberOfRows")
    var numberOfRows: Int = 1

    @Json(name = "type")
    var type: String? = null

    /**
     * Untyped map for settings that have no property of their own; its keys and values can be of
     * any type.
     */
    @Json(name = "extra")
    var extra: Map<*,*>? = null
}
