/*
 * Moshi models for the archive teaser answer: year strings and a list of issues, each with its
 * images. Non-null properties make Moshi throw JsonDataException when their key is missing or
 * null. Only available_from and available_to may be absent.
 */
package com.velrotor.reader.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The archive teaser answer: the years it covers and the archived issues.
 */
@JsonClass(generateAdapter = true)
class ArchiveTeaserJson(
    @Json(name = "years") val years: List<String>,
    @Json(name = "items") val items: List<TeaserArchive>
) {
    /**
     * One archived issue; folder_id is read as a Long and the other counters as Int.
     */
    @JsonClass(generateAdapter = true)
    class TeaserArchive(
        @Json(name = "customer") val customer: String,
        @Json(name = "catalog") val catalog: Int,
        @Json(name = "folder_id") val folderId: Long,
        @Json(name = "spread_version") val spreadVersion: Int,
        @Json(name = "pages") val pages: Int,
        @Json(name = "publication_date") val publicationDate: String,
        @Json(name = "available_from") val availableFrom: String?,
        @Json(name = "available_to") val availableTo: String?,
        @Json(name = "title") val title: String,
        @Json(name = "image_alternatives") val imageAlternatives: List<TeaserArchiveImage>
    ) {
        /**
         * An image variant whose width and height arrive as JSON strings, not numbers.
         */
        @JsonClass(generateAdapter = true)
        class TeaserArchiveImage(
            @Json(name = "url") val url: String,
            @Json(name = "width") val width: String,
            @Json(name = "height") val height: String
        )
    }
}
