package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.R

/**
 * Moshi uses the Kotlin defaults for any key missing from the payload; titles has no default, so a
 * payload without it reads titles as null.
 */
@JsonClass(generateAdapter = true)
class PublicationModuleConfiguration (
    @Json(name = "archive") val archive: Boolean = false,
    @Json(name = "relatedDates") val relatedDates: String = "",
    @Json(name = "limit") val limit: Int = 14,
    @Json(name = "matchTags") val matchTags: String = "all",
    @Json(name = "mode") val mode: String = "titles",
    @Json(name = "moduleDateFormat") var moduleDateFormat: String = ContextHolder.getInstance().getAppResources().getString(R.string.default_module_date_format),
    @Json(name = "showDate") var showDate: Boolean = false,
    @Json(name = "skipLatestPublication") var skipLatestPublication: Boolean = false,
    @Json(name = "tags") val tags: String = "",
    @Json(name = "tagsCombinationMode") val tagsCombinationMode: String = "intersection",
    @Json(name = "titles") val titles: List<String>?
) : ModuleItemConfiguration()
