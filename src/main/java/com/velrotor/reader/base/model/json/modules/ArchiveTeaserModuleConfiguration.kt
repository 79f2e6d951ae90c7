/*
 * Reads the keys years and deviation_days, both kept as text and null when absent, into a module
 * configuration.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ArchiveTeaserModuleConfiguration(
    @Json(name = "years") val years: String?,
    @Json(name = "deviation_days") val deviationDays: String?
) : ModuleItemConfiguration()
