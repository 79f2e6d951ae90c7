/*
 * Reads an optional demoTitle and a showBanner flag; when those keys are absent they are null and
 * false.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DemoModuleConfiguration(
    @Json(name = "demoTitle") val demoTitle: String? = null,
    @Json(name = "showBanner") val showBanner: Boolean = false
) : ModuleItemConfiguration()
