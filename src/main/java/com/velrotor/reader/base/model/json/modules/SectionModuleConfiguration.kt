/*
 * Reads a titles list, null when missing, and two flags, disableAutoHide and showFirstSection,
 * that are false unless the JSON sets them.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SectionModuleConfiguration(
    @Json(name = "disableAutoHide") val disableAutoHide: Boolean = false,
    @Json(name = "showFirstSection") val showFirstSection: Boolean = false,
    @Json(name = "titles") val titles: List<String>?
) : ModuleItemConfiguration()
