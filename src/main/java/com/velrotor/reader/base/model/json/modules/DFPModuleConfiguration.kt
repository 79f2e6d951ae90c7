/*
 * Holds the settings of an ad module as a ModuleItemConfiguration subtype. Moshi generates its
 * adapter, and every field is nullable, so any key may be missing from the JSON.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DFPModuleConfiguration(
        @Json(name = "adHeight") val adHeight: Int?,
        @Json(name = "adUnitId") val adUnitId: String?,
        @Json(name = "adWidth") val adWidth: Int?,
        @Json(name = "issue") val issue: String?,
        @Json(name = "templateId") val templateId: String?,
        @Json(name = "titleKeys") val titleKeys: List<String>?,
        @Json(name = "titleValues")  val titleValues: List<String>?) : ModuleItemConfiguration()
