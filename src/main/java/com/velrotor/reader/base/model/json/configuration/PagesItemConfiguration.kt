package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import java.io.Serializable

/**
 * A page of a tab bar item: its title and the modules it shows.
 */
@JsonClass(generateAdapter = true)
class PagesItemConfiguration(
    @Json(name = "title") val title: String?,
    @Json(name = "modules") val modules: List<ModuleItemConfiguration>?
) : Serializable
