/*
 * Moshi model of one tab bar entry: its type, pages, regions or modules, an info button, and the
 * tab bar's title, icon, id and URL. type is the only required key, and show_in_menu defaults to
 * true when absent.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import java.io.Serializable

@JsonClass(generateAdapter = true)
class TabbarItemConfiguration(
    @Json(name = "type") val type: String,
    @Json(name = "pages") val pages: List<PagesItemConfiguration>?,
    @Json(name = "regions") val regions: List<RegionItemConfiguration>?,
    @Json(name = "modules") val modules: List<ModuleItemConfiguration>?,
    @Json(name = "infoButton") val infoButton: InfoButtonConfiguration?,
    @Json(name = "tabbar_icon") val tabbarIcon: String?,
    @Json(name = "tabbar_id") val tabbarId: Int?,
    @Json(name = "url") val url: String?,
    @Json(name = "tabbar_title") val tabbarTitle: String?,
    @Json(name = "show_in_menu") val showInMenu: Boolean = true
) : Serializable {
    /**
     * This body property is set after construction when the key extra is present. Moshi reads its
     * untyped values as maps, lists, strings, doubles, booleans or null.
     */
    @Json(name = "extra")
    var extra: Map<String, Any>? = null

    /**
     * The tab bar's id (tabbar_id), under which its selected region is stored.
     */
    val id: Int?
        get() = tabbarId
}
