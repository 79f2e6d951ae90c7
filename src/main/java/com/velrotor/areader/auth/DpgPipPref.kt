/*
 * Holds the PIP subject identifier in the "pip_preferences" store. Each create() call returns a
 * new instance that reads the same store.
 */
package com.velrotor.areader.auth

import androidx.annotation.Keep
import com.velrotor.reader.Application
import com.velrotor.reader.base.preferences.Preferences

@Keep
class DpgPipPref() :
    Preferences(Application.getAppContext(), "pip_preferences") {

    companion object {
        fun create(): DpgPipPref = DpgPipPref()
    }

    var sub: String? by key("sub", "")

}
