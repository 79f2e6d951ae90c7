package com.velrotor.reader.base

import android.content.Context
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import com.velrotor.reader.base.utils.VolatileResources

/**
 * The app's resources, read through the application context.
 */
class AppResources(val context: Context, private val volatileResources: VolatileResources) {

    /**
     * Throws Resources.NotFoundException when the id names no string resource.
     */
    fun getString(@StringRes id: Int): String = context.resources.getString(id)

    /**
     * Throws Resources.NotFoundException when the id names no boolean resource.
     */
    fun getBoolean(@BoolRes id: Int): Boolean = context.resources.getBoolean(id)

    /**
     * Looks up a resource id by name at runtime; returns 0 when nothing matches.
     */
    fun getIdentifier(name: String, defType: String, defPackage: String): Int =
        context.resources.getIdentifier(name, defType, defPackage)
}
