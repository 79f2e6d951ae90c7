package com.velrotor.reader.base.model

import java.io.Serializable

/**
 * An article of a catalog: the page it is on, and the pages it spans.
 */
data class Article(
    val title: String? = null,
    val externalId: String? = null,
    val page: Int = 0,
    val firstPage: Int = 0,
    val pageCount: Int = 0
) : Serializable
