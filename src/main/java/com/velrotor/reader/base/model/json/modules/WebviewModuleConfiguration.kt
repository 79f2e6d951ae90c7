/*
 * Reads a url, null when missing, and three flags for cache, hardware acceleration and internal
 * opening, each false unless the JSON sets it true.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WebviewModuleConfiguration(
    @Json(name = "disableCache") val disableCache: Boolean = false,
    @Json(name = "hardwareAccelerated") val hardwareAccelerated: Boolean = false,
    @Json(name = "openInternally") val openInternally: Boolean = false,
    @Json(name = "url") val url: String?
) : ModuleItemConfiguration()
