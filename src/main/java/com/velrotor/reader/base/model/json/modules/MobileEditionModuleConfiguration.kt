/*
 * Reads an optional list of titles from the titles key; a missing key gives null.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MobileEditionModuleConfiguration(
    @Json(name = "titles") val titles: List<String>?
) : ModuleItemConfiguration()
