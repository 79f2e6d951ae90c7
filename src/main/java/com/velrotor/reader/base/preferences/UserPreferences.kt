/*
 * Stores the user id and a consent flag in user_preferences, and hands out one shared instance per
 * app context.
 */
package com.velrotor.reader.base.preferences

import android.content.Context
import com.velrotor.reader.Application

/**
 * The logged-in user ("user_preferences": user_id) and the tracking consent.
 */
class UserPreferences(context: Context) : Preferences(context, "user_preferences") {

    var userId: String? by key("user_id", "")

    /**
     * Reads false until a consent value has been stored.
     */
    var consent: Boolean by key("consent", false)

    fun hasConsent(): Boolean = consent

    companion object {
        private var instance: UserPreferences? = null
        private var instanceContext: Context? = null

        @JvmStatic
        fun getInstance(): UserPreferences {
            val context = Application.getAppContext()
            // Identity comparison: a different context object rebuilds the instance even if it
            // equals the old one.
            if (instance == null || instanceContext !== context) {
                instance = UserPreferences(context)
                instanceContext = context
            }
            return instance!!
        }
    }
}
