package com.velrotor.reader.base.model

import java.io.Serializable

/**
 * An issue of a publication: dateString is its date as yyyy-MM-dd.
 */
data class Catalog(
    val customer: String? = null,
    val prefix: String? = null,
    val catalogId: String? = null,
    val title: String? = null,
    val dateString: String? = null,
    val publicationDate: String? = null
) : Serializable
