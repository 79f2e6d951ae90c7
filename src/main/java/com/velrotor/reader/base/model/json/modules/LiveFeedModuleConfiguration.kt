/*
 * Reads five optional keys into a module configuration: a category, an RSS URL and three flags.
 * Each is null when absent, so callers choose the default.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LiveFeedModuleConfiguration(
    @Json(name = "category") val category: String?,
    @Json(name = "disableImages") val disableImages: Boolean?,
    @Json(name = "openItemsExternally") val openItemsExternally: Boolean?,
    @Json(name = "rss_url") val rssUrl: String?,
    @Json(name = "shouldValidateUser") val shouldValidateUser: Boolean?
) : ModuleItemConfiguration()
