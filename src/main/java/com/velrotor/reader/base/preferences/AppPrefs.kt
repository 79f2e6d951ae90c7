package com.velrotor.reader.base.preferences

import android.content.Context

/**
 * App settings ("app_prefs"): the backend URL set in the debug settings, blank for the built-in one.
 */
class AppPrefs(context: Context) : Preferences(context, "app_prefs") {

    var backendUrl: String? by key("backend_url", "")
}
