package com.velrotor.reader.base.preferences

import android.content.Context

/**
 * App settings ("app_prefs"): the backend URL; blank means R.string.app_backend_url.
 */
class AppPrefs(context: Context) : Preferences(context, "app_prefs") {

    /**
     * Setting null removes the key; the next read gives "" again.
     */
    var backendUrl: String? by key("backend_url", "")
}
