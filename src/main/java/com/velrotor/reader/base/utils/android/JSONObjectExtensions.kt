package com.velrotor.reader.base.utils.android

import org.json.JSONObject

/**
 * The type of a tab bar item of the JSON configuration ("kiosk", ...), "" when it has none.
 */
fun JSONObject.tabbarType(): String = optString("type")
