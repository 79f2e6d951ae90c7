/*
 * Reads a module's directory, file name, title, item limit and show-all flag. All but the flag are
 * null when missing, and the flag defaults to false.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PodcastModuleConfiguration(
    @Json(name = "directory") val directory: String?,
    @Json(name = "enable_show_all_button") val enableShowAllButton: Boolean = false,
    @Json(name = "file_name") val fileName: String?,
    @Json(name = "limit") val limit: Int?,
    @Json(name = "title") val title: String?
) : ModuleItemConfiguration()
