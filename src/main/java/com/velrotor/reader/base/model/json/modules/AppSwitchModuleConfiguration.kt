/*
 * Module settings holding an applicationId and, for each of phone, tablet landscape and tablet
 * portrait, a drawable name and an image URL.
 */
package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every key is optional; a missing one leaves its property null.
 */
@JsonClass(generateAdapter = true)
class AppSwitchModuleConfiguration(
    @Json(name = "applicationId") val applicationId: String?,
    @Json(name = "drawableForButtonImage_phone") val drawableForButtonImage_phone: String?,
    @Json(name = "drawableForButtonImage_tablet_landscape") val drawableForButtonImage_tablet_landscape: String?,
    @Json(name = "drawableForButtonImage_tablet_portrait") val drawableForButtonImage_tablet_portrait: String?,
    @Json(name = "urlForButtonImage_phone") val urlForButtonImage_phone: String?,
    @Json(name = "urlForButtonImage_tablet_landscape") val urlForButtonImage_tablet_landscape: String?,
    @Json(name = "urlForButtonImage_tablet_portrait") val urlForButtonImage_tablet_portrait: String?
) : ModuleItemConfiguration()
