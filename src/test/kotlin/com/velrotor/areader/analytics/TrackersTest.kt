package com.velrotor.areader.analytics

import android.content.res.Resources
import android.os.Looper.getMainLooper
import be.pellatix.red.mobile.android.trn.R
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Section
import com.velrotor.reader.base.preferences.UserPreferences
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.util.concurrent.TimeUnit

/**
 * comScore 6.5.0 keeps its configuration and events in its native core (libcomScore.so, built for Android only): on the
 * JVM every native call fails with UnsatisfiedLinkError, which the package catches, so it holds nothing to read back.
 * This shadow of com.comscore.Analytics keeps that failure for startNative and records the labels that
 * notifyViewEvent hands to the core, i.e. the event the core would send.
 */
@Implements(className = "com.comscore.Analytics", isInAndroidSdk = false)
class ComScoreCore {
    companion object {
        /**
         * Static, so it outlives each test; setUp clears it before every test.
         */
        val events = mutableListOf<Map<String, String>>()

        @JvmStatic @Implementation
        fun notifyViewEventNative(labels: Map<String, String>) {
            // Stores the labels map as given; event() reads a copy of it.
            events += labels
        }

        @JvmStatic @Implementation
        fun startNative(dataDir: String?): Unit = throw UnsatisfiedLinkError("libcomScore.so is built for Android only")
    }
}

/**
 * The Snowplow collector is only a setting in resources (R.string.snowplow_collector_url, read by SnowplowTracker through
 * ContextHolder and AppResources), fixed at build time: this shadow of Resources answers that one id with the test
 * collector's URL, so the app's own read path is used without a fixed port; every other id is read as stored.
 */
@Implements(Resources::class)
class CollectorUrl : ShadowResources() {
    @RealObject
    private lateinit var real: Resources

    @Implementation
    protected fun getString(id: Int): String =
        if (id == R.string.snowplow_collector_url) url else reflector(Stored::class.java, real).getString(id)

    @ForType(Resources::class)
    interface Stored {
        @Direct
        fun getString(id: Int): String
    }

    companion object {
        /**
         * The Snowplow test sets this before obtaining the tracker.
         */
        var url = ""
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ComScoreCore::class, CollectorUrl::class])
class TrackersTest {
    /**
     * Event names take "c", "12", "Paper" and the date from here; "2020-03-05" becomes 20200305.
     */
    private val catalog = Catalog("c", "p", "12", "Paper", "2020-03-05", "2020-03-05")

    @Before
    fun setUp() {
        ComScoreCore.events.clear()
        // AsyncTasks run inline on the calling thread, so each tracker call is done when it
        // returns.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // sections of the catalog in the app's database, and one of another catalog over the same pages
        val db = DatabaseHelper.getInstance().writableDatabase
        // Catalog 12 has A/B Sport on pages 1-4 and News on 5-8; catalog 13 covers the same pages
        // and must not count toward section numbers.
        for (s in listOf(arrayOf("12", "A/B Sport", 1, 4), arrayOf("12", "News", 5, 8), arrayOf("13", "Other", 1, 8))) {
            db.execSQL("INSERT INTO sections VALUES ('c', ?, ?, ?, ?)", s)
        }
    }

    /**
     * The timestamp differs per run, so it must be present and is then dropped from a copy.
     */
    private fun event(i: Int) = ComScoreCore.events[i].toMutableMap().also { assertNotNull(it.remove("timestamp")) }

    @Test
    fun pageClosedNamesThePageByTheNumberOfItsSection() {
        UserPreferences.getInstance().consent = true
        val tracker = ComScoreTracker.getInstance()
        shadowOf(getMainLooper()).idle() // the client is configured and started on the main thread
        tracker.trackPageClosed(catalog, Section("A/B Sport", 1, 4), 4, 1000)
        tracker.trackPageClosed(catalog, Section("News", 5, 8), 5, 1000)

        // Page 4 lies in A/B Sport, the first section of catalog 12, giving section number 1.
        assertEquals("page.20200305.Paper.1.4", event(0)["name"])
        val page = "page.20200305.Paper.2.5"
        assertEquals(
            mapOf("name" to page, "url" to page, "category" to "pageview", "nb_27" to "news", "nb_28" to "index",
                "nb_29" to "replica", "nb_30" to "20200305", "nmo_02" to "0", "nmo_05" to "1", "nmo_10" to "1"),
            event(1)
        )
        // a date that does not read as yyyy-MM-dd is left out
        tracker.trackPageClosed(catalog.copy(dateString = "5 March 2020"), Section("News", 5, 8), 5, 1000)
        // Name and nb_30 both lose the date, leaving an empty date part.
        assertEquals(listOf("page..Paper.2.5", ""), listOf(event(2)["name"], event(2)["nb_30"]))
    }

    @Test
    fun articleEngagementCarriesTheSectionHoldingItsPageOrNone() {
        val tracker = ComScoreTracker.getInstance()
        // Page 2 lies in A/B Sport: section 1, section label "ab-sport" and title slug "big-news".
        tracker.trackEngagementStart("s", catalog, Article("Big News", page = 2), null)
        tracker.trackEngagementStart("s", catalog, Article("Late", page = 9), null)
        // A null article records nothing: three calls give two events.
        tracker.trackEngagementStart("s", catalog, null, null)

        assertEquals(2, ComScoreCore.events.size)
        val article = "article.20200305.1.2.big-news"
        assertEquals(
            mapOf("name" to article, "url" to article, "category" to "articleview", "nb_21" to "20200305",
                "nb_27" to "ab-sport", "nb_28" to "article", "nb_29" to "replica", "nb_30" to "20200305",
                "nmo_02" to "0", "nmo_05" to "1", "nmo_10" to "0"),
            event(0)
        )
        // no section holds page 9: the section number is the count plus one, the section label empty
        assertEquals(listOf("article.20200305.3.9.late", ""), listOf(event(1)["name"], event(1)["nb_27"]))
    }

    @Test
    fun downloadIsNamedByCustomerAndCatalog() {
        ComScoreTracker.getInstance().trackDownload(catalog, "kiosk", true)

        // Named "customer.catalog": "c" and "12" give "c.12".
        assertEquals(
            mapOf("name" to "c.12", "url" to "c.12", "category" to "kiosk", "nb_29" to "replica", "nmo_02" to "0",
                "nmo_05" to "1", "nmo_10" to "0"),
            event(0)
        )
    }

    @Test
    fun snowplowPostsEachPageViewWithItsDataToTheCollector() {
        // use shuts the server down even when an assert fails.
        MockWebServer().use { server ->
            CollectorUrl.url = server.url("").toString().trimEnd('/')
            UserPreferences.getInstance().userId = "u1"
            val tracker = SnowplowTracker.instance

            tracker.trackPageClosed(catalog, null, 3, 0)
            val view = server.event()
            assertEquals(listOf("pv", "publication/pageview/c/p/12/0/3", "news-reader-android"),
                listOf(view.get("e"), view.get("url"), view.get("aid")))
            val context = JSONObject(view.getString("co")).getJSONArray("data").getJSONObject(0)
            assertEquals("iglu:com.velrotor/pageview/jsonschema/1-0-0", context.get("schema"))
            val data = context.getJSONObject("data")
            assertEquals(
                mapOf("appVersion" to "1.0", "brandShort" to "NR", "publicationDate" to "2020-03-05", "platform" to "Android",
                    "product" to "Velrotor", "content" to "Nieuws", "accountId" to "u1", "pageNumber" to 3,
                    "pageType" to "article pdf", "articleID" to ""),
                data.keys().asSequence().associateWith { data.get(it) }
            )

            // With an externalId the page is firstPage 5 and the type "article detail"; without
            // one it is 0 and "article pdf".
            tracker.trackEngagementStart("e", catalog, Article(externalId = "x1", firstPage = 5, pageCount = 2), null)
            assertEquals(listOf(5, "article detail", "x1"), server.event().pageData())
            tracker.trackEngagementStart("e", catalog, Article(firstPage = 7), null)
            assertEquals(listOf(0, "article pdf", ""), server.event().pageData())
        }
    }

    private fun MockWebServer.event(): JSONObject {
        // takeRequest returns null after 10 seconds, so a missing post fails here instead of
        // hanging.
        val request = takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST /com.snowplowanalytics.snowplow/tp2", "${request.method} ${request.path}")
        // Only the first event in the posted batch is read, so each tracker call must post one
        // request.
        return JSONObject(request.body.readUtf8()).getJSONArray("data").getJSONObject(0)
    }

    /**
     * "co" holds its context as a JSON string, so it is parsed a second time.
     */
    private fun JSONObject.pageData() = JSONObject(getString("co")).getJSONArray("data").getJSONObject(0)
        .getJSONObject("data").let { listOf(it.get("pageNumber"), it.get("pageType"), it.get("articleID")) }
}
