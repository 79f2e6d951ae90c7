package com.velrotor.reader.base.preferences

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A SharedPreferences file whose keys subclasses declare as delegated properties:
 * `var sub: String? by key("sub", "")`. The default's type decides how the value is stored;
 * setting null removes the key.
 */
open class Preferences(context: Context, name: String) {

    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Only Boolean and String? defaults work. Any other default type fails the cast to String?.
     */
    protected fun <T> key(key: String, default: T): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
                is Boolean -> preferences.getBoolean(key, default)
                else -> preferences.getString(key, default as String?)
            } as T

            // A non-Boolean value is stored as its toString().
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                val editor = preferences.edit()
                when (value) {
                    null -> editor.remove(key)
                    is Boolean -> editor.putBoolean(key, value)
                    else -> editor.putString(key, value.toString())
                }
                // apply() updates memory at once and writes to disk in the background.
                editor.apply()
            }
        }
}
