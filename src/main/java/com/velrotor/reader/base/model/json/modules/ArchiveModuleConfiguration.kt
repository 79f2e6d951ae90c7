/*
 * Archive module settings: a missing archive key gives false, and a missing maximumDays gives 0.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ArchiveModuleConfiguration(
    @Json(name = "archive") val archive: Boolean = false,
    @Json(name = "maximumDays") val maximumDays: Int = 0
) : ModuleItemConfiguration()
