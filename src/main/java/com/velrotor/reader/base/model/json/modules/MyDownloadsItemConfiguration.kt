/*
 * A configuration that declares no properties of its own to read from JSON.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MyDownloadsItemConfiguration : ModuleItemConfiguration()
