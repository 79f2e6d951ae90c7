package com.velrotor.reader.base.modules.types

import com.velrotor.reader.base.AppResources

/**
 * Default texts of the page modules.
 */
class DefaultModuleUtil(private val appResources: AppResources) {

    /**
     * The configured title; without one, the string resource module_title_<type> (e.g.
     * module_title_vlmodulearchive) when the app has it, else null.
     */
    fun getModuleTitle(type: String?, title: String?): String? {
        // A blank title counts as missing.
        if (!title.isNullOrBlank()) return title
        if (type == null) return null
        // lowercase() ignores the locale: "VLModuleArchive" gives module_title_vlmodulearchive.
        // getIdentifier returns 0 when no such resource exists.
        val id = appResources.getIdentifier("module_title_" + type.lowercase(), "string", appResources.context.packageName)
        return if (id != 0) appResources.getString(id) else null
    }
}
