package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The info button of a tab bar item; icon is the name of its drawable.
 */
@JsonClass(generateAdapter = true)
class InfoButtonConfiguration(
    @Json(name = "icon") val icon: String?
) : Serializable
