package com.velrotor.reader.base.model.json.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class. A parameter with a default may be absent from the
 * JSON and then takes that default, so a missing limit gives 14. An explicit null for one of those
 * non-null parameters fails parsing. Nullable parameters without a default become null when
 * absent.
 */
@JsonClass(generateAdapter = true)
class NewestIssueModuleConfiguration(
    // Source for background image module
    @Json(name = "backgroundImageSource")
    val backgroundImageSource: String?,
    // Source for background image module on phone
    @Json(name = "backgroundImageSourcePhone")
    val backgroundImageSourcePhone: String?,
    // Source for background image module on tablets in landscape mode
    @Json(name = "backgroundImageSourceTabletLandscape")
    val backgroundImageSourceTabletLandscape: String?,
    // Source for background image module on tablets in portrait mode
    @Json(name = "backgroundImageSourceTabletPortrait")
    val backgroundImageSourceTabletPortrait: String?,
    // Dates to include
    @Json(name = "dates")
    val dates: String = "",
    // If background image should be displayed
    @Json(name = "enableBackgroundImage")
    val enableBackgroundImage: Boolean = false,
    // Makes background image blurry
    @Json(name = "enableBackgroundBlur")
    val enableBackgroundBlur: Boolean = false,
    @Json(name = "enableNewBanner")
    val enableNewBanner: Boolean?,
    // Result limitation
    @Json(name = "limit")
    val limit: Int = 14,
    @Json(name = "matchTags")
    val matchTags: String = "all",
    @Json(name = "mode")
    val mode: String?,
    // Subtitle of the module
    @Json(name = "moduleSubTitle")
    val moduleSubTitle: String?,
    // Subtitle color
    @Json(name = "moduleSubTitleColor")
    val moduleSubTitleColor: String?,
    // Subtitle size
    @Json(name = "moduleSubTitleSize")
    val moduleSubTitleSize: Int?,
    // If the first section should be shown
    @Json(name = "showFirstSection")
    val showFirstSection: Boolean = false,
    @Json(name = "tags")
    val tags: String = "",
    // How multiple tags should be combined
    @Json(name = "tagsCombinationMode")
    val tagsCombinationMode: String = "intersection",
    @Json(name = "titles")
    val titles: List<String>?
) : ModuleItemConfiguration()
