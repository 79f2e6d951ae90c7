package com.velrotor.reader.base.model

import java.io.Serializable

/**
 * A section of a catalog, over the pages firstPage..lastPage.
 */
data class Section(
    val title: String? = null,
    val firstPage: Int = 0,
    val lastPage: Int = 0
) : Serializable
