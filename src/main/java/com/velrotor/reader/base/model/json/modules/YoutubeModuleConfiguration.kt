/*
 * Reads a limit that is 14 when the JSON has no limit key.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class YoutubeModuleConfiguration(
    @Json(name = "limit") val limit: Int = 14
) : ModuleItemConfiguration()
