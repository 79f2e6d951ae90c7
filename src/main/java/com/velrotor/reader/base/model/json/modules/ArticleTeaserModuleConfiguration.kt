package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Setting both exclude flags to true filters out narrated and non-narrated articles alike, leaving
 * nothing to show.
 */
@JsonClass(generateAdapter = true)
data class ArticleTeaserModuleConfiguration(

  /**
   * Don't include articles with narrated versions
   */
  @Json(name = "excludeNarratedArticles")
  val excludeNarratedArticles: Boolean = false,

  /**
   * Don't include articles without narrated versions
   */
  @Json(name = "excludeNonNarratedArticles")
  val excludeNonNarratedArticles: Boolean = false,

  @Json(name = "titles")
  val titles: List<String>?,

  /**
   * Maximum number of ArticleTeaser items to display
   */
  @Json(name = "teaserLimit")
  val teaserLimit: Int = 10,

  @Json(name = "categories")
  val categories: List<String> = emptyList(),
) : ModuleItemConfiguration()
