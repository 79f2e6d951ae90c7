/*
 * Sends one Snowplow page view each time an engagement starts or a page is closed. The tracker is
 * built once, in the object's init block on first access, from the collector URL, app id and
 * namespace in the app resources. Both tracking overrides pass through trackEvent, which builds
 * the event subject from the catalog and page number. It then attaches a self-describing context
 * that holds brand, account and page data.
 */
package com.velrotor.areader.analytics

import android.content.Context
import androidx.annotation.Keep
import be.pellatix.red.mobile.android.trn.R
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.velrotor.reader.Application
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Section
import com.velrotor.reader.base.tracking.AbstractTracker
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.PageView
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.Date
import java.util.HashMap
import java.util.Locale

@Keep
object SnowplowTracker : AbstractTracker() {
    private val TAG: String = SnowplowTracker::class.java.simpleName
    private var brandShort: String? = null

    private val resources: AppResources by lazy { ContextHolder.getInstance().getAppResources() }

    private val context: Context by lazy { ContextHolder.getInstance().getContext() }

    @JvmStatic
    val instance: SnowplowTracker by lazy { this }

    init {
        initSnowplowTracker()
    }

    private lateinit var tracker: TrackerController

    /**
     * An article is optional; without one the event is filed as a PDF page view.
     */
    private fun trackEvent(catalog: Catalog?, pageNumber: Int, article: Article?) {
        var articleId = ""
        var pageType = "article pdf"

        // A non-empty externalId marks an article view and becomes the articleID. Otherwise the id
        // stays "" and the type stays "article pdf", which is always the case when called from
        // trackPageClosed.
        if (!article?.externalId.isNullOrEmpty()) {
            articleId = article?.externalId!!
            pageType = "article detail"
        }

        val trackingTime = Date().time
        // For example, customer "c", prefix "p", catalogId 12 and page 3 give
        // "publication/pageview/c/p/12/0/3". A null catalog or field is rendered by the template
        // as the text "null".
        val eventSubject = "publication/pageview/${catalog?.customer}/${catalog?.prefix}/${catalog?.catalogId}/0/$pageNumber"
        // Falls back to "" when no user id has been stored.
        val accountId = Application.getAppContext().getSharedPreferences("user_preferences", Context.MODE_PRIVATE).getString("user_id","")

        val snowplowDataMap = HashMap<String, Any?>()
        snowplowDataMap["appVersion"] = Application.getAppVersion()
        // Uppercasing uses the device's default locale, so the result can differ between locales.
        snowplowDataMap["brandShort"] = resources.getString(R.string.snowplow_brand_short).uppercase(Locale.getDefault())
        snowplowDataMap["publicationDate"] = catalog?.publicationDate
        snowplowDataMap["platform"] = "Android"
        snowplowDataMap["product"] = "Velrotor"
        snowplowDataMap["content"] = "Nieuws"
        snowplowDataMap["accountId"] = accountId
        snowplowDataMap["pageNumber"] = pageNumber
        snowplowDataMap["pageType"] = pageType
        snowplowDataMap["articleID"] = articleId

        val snowplowTrackingData = SelfDescribingJson(resources.getString(R.string.snowplow_tracking_schema), snowplowDataMap)
        // The subject serves as both the page URL and the title. The true timestamp records when
        // the event was built, not when it is sent.
        val pageView = PageView(eventSubject).pageTitle(eventSubject).trueTimestamp(trackingTime)
        pageView.contexts(listOf(snowplowTrackingData))

        logTracking(pageView as PageView)
        tracker.track(pageView)
    }

    private fun logTracking(event: PageView) {
    }

    fun initSnowplowTracker() {
        val networkConfig = NetworkConfiguration(resources.getString(R.string.snowplow_collector_url), HttpMethod.POST)
        val trackerConfig = TrackerConfiguration(resources.getString(R.string.snowplow_app_id)).base64encoding(false)
        // The Single buffer option sends events one per request instead of batching them.
        val emitterConfig = EmitterConfiguration().bufferOption(BufferOption.Single)
        val namespace = resources.getString(R.string.snowplow_namespace)

        tracker = com.snowplowanalytics.snowplow.Snowplow.createTracker(context, namespace, networkConfig, trackerConfig, emitterConfig)
    }

    override fun trackEngagementStart(engagementId: String?, catalog: Catalog?, article: Article?, method: ZoomMethod?) {
        // When there is no article or it has zero pages, page 0 is reported; otherwise the
        // article's first page is used.
        trackEvent(catalog, if (article == null || article.pageCount == 0) 0 else article.firstPage, article)
    }

    override fun trackPageClosed(catalog: Catalog?, section: Section?, pageNumber: Int, timestamp: Long) {
        trackEvent(catalog, pageNumber, null)
    }
}
