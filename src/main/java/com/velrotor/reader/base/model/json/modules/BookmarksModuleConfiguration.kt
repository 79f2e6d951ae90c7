/*
 * Reads a title that the JSON must contain; a missing or null title makes parsing fail.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BookmarksModuleConfiguration(
    @Json(name = "title") val title: String
) : ModuleItemConfiguration()
