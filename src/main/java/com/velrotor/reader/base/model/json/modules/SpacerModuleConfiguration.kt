/*
 * Reads one whole-number size, which is 0 when the JSON has no size key.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SpacerModuleConfiguration(
    @Json(name = "size") val size: Int = 0
) : ModuleItemConfiguration()
