package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A region of a kiosk tab bar item: its id and the titles it holds.
 */
@JsonClass(generateAdapter = true)
class RegionItemConfiguration(
    @Json(name = "id") val id: Int?,
    @Json(name = "titles") val titles: List<String>?
) : Serializable
