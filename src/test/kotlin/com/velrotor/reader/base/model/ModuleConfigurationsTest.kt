/*
 * Runs table-driven checks over the module configuration classes. Each Row pairs a class with a
 * JSON fragment of its own keys, one key that must not be null, its expected own values when
 * present and when defaulted, and a lambda that pulls those values out. Each test loops over the
 * rows through committedAdapter: it reads the fragment plus shared base keys, resolves the class
 * through the ModuleItemConfiguration adapter by "type", reads "{}" into defaults, rejects null
 * for the chosen key and writes back. Expected lists are compared against Row.values, which gives
 * own values followed by the base ones.
 */
package com.velrotor.reader.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.velrotor.reader.base.model.json.modules.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every module configuration through its committed adapter, one row per class. Under Robolectric: the app's
 * graph makes the ContextHolder through which PublicationModuleConfiguration reads its default date format.
 */
@RunWith(RobolectricTestRunner::class)
class ModuleConfigurationsTest {

    /**
     * present holds key-value pairs without braces so it can be embedded in larger objects;
     * nullKey is a key, own or shared, that the class rejects as null.
     */
    private class Row<T : ModuleItemConfiguration>(
        val cls: Class<T>,
        val present: String,
        val nullKey: String,
        val whenPresent: List<Any?>,
        /** null: the class has a required key, so "{}" is rejected */
        val defaults: List<Any?>?,
        val own: (T) -> List<Any?>
    ) {
        /** The type that names this class ("VLModuleArchive" for ArchiveModuleConfiguration). */
        val type = "VLModule" + cls.simpleName.removeSuffix("ModuleConfiguration")
        /**
         * Own values come first, then base(), which ends with type; for the archive row read from
         * presentJson this gives [true, 30, 3, true, "T", "#fff", 20, 2, {k=v},
         * "VLModuleArchive"].
         */
        fun values(value: Any) = own(cls.cast(value)) + base(value as ModuleItemConfiguration)
    }

    /**
     * T is inferred from cls, so each own lambda reads the concrete class's properties.
     */
    private fun <T : ModuleItemConfiguration> row(cls: Class<T>, present: String, nullKey: String,
            whenPresent: List<Any?>, defaults: List<Any?>?, own: (T) -> List<Any?>) =
        Row(cls, present, nullKey, whenPresent, defaults, own)

    /**
     * Where nullKey is a shared key such as numberOfRows or moduleHeight, the row checks that the
     * base key rejects null in that class too. A null defaults list marks a required key, as for
     * the bookmarks title.
     */
    private val rows = listOf(
        row(SearchModuleConfiguration::class.java, """"extra_titles":["A"]""", "moduleTitleColor",
            listOf(listOf("A")), listOf(null)) { listOf(it.extraTitlesToSearch) },
        row(DemoModuleConfiguration::class.java, """"demoTitle":"D","showBanner":true""", "showBanner",
            listOf("D", true), listOf(null, false)) { listOf(it.demoTitle, it.showBanner) },
        row(ArchiveModuleConfiguration::class.java, """"archive":true,"maximumDays":30""", "maximumDays",
            listOf(true, 30), listOf(false, 0)) { listOf(it.archive, it.maximumDays) },
        row(ArchiveTeaserModuleConfiguration::class.java, """"years":"2020","deviation_days":"3"""",
            "moduleTitleFont", listOf("2020", "3"), listOf(null, null)) { listOf(it.years, it.deviationDays) },
        row(AppSwitchModuleConfiguration::class.java,
            """"applicationId":"app","drawableForButtonImage_tablet_portrait":"d","urlForButtonImage_phone":"u"""",
            "numberOfRows", listOf("app", "d", "u"), listOf(null, null, null)) {
            listOf(it.applicationId, it.drawableForButtonImage_tablet_portrait, it.urlForButtonImage_phone) },
        row(PodcastModuleConfiguration::class.java,
            """"directory":"p","enable_show_all_button":true,"file_name":"f","limit":5""",
            "enable_show_all_button", listOf("p", true, "f", 5), listOf(null, false, null, null)) {
            listOf(it.directory, it.enableShowAllButton, it.fileName, it.limit) },
        row(WebviewModuleConfiguration::class.java,
            """"disableCache":true,"hardwareAccelerated":true,"openInternally":true,"url":"https://x"""",
            "openInternally", listOf(true, true, true, "https://x"), listOf(false, false, false, null)) {
            listOf(it.disableCache, it.hardwareAccelerated, it.openInternally, it.url) },
        row(SectionModuleConfiguration::class.java, """"disableAutoHide":true,"showFirstSection":true,"titles":["S"]""",
            "disableAutoHide", listOf(true, true, listOf("S")), listOf(false, false, null)) {
            listOf(it.disableAutoHide, it.showFirstSection, it.titles) },
        row(SpacerModuleConfiguration::class.java, """"size":12""", "size", listOf(12), listOf(0)) { listOf(it.size) },
        row(LiveFeedModuleConfiguration::class.java,
            """"category":"c","disableImages":true,"openItemsExternally":false,"rss_url":"r","shouldValidateUser":true""",
            "moduleHeight", listOf("c", true, false, "r", true), listOf(null, null, null, null, null)) {
            listOf(it.category, it.disableImages, it.openItemsExternally, it.rssUrl, it.shouldValidateUser) },
        row(YoutubeModuleConfiguration::class.java, """"limit":3""", "limit", listOf(3), listOf(14)) { listOf(it.limit) },
        row(BookmarksModuleConfiguration::class.java, """"title":"B"""", "title", listOf("B"), null) { listOf(it.title) },
        row(MobileEditionModuleConfiguration::class.java, """"titles":["M"]""", "fillContainer",
            listOf(listOf("M")), listOf(null)) { listOf(it.titles) },
        row(MyDownloadsItemConfiguration::class.java, """"fillContainer":true""", "hideOnTablet",
            listOf(true), listOf(false)) { listOf(it.fillContainer) },
        row(DFPModuleConfiguration::class.java, """"adUnitId":"ad","adHeight":50""", "marginBelowTitle",
            listOf("ad", 50), listOf(null, null)) { listOf(it.adUnitId, it.adHeight) },
        row(ArticleTeaserModuleConfiguration::class.java, """"excludeNarratedArticles":true,"teaserLimit":4,"categories":["k"]""",
            "teaserLimit", listOf(true, 4, listOf("k")), listOf(false, 10, emptyList<String>())) {
            listOf(it.excludeNarratedArticles, it.teaserLimit, it.categories) },
        row(NewestIssueModuleConfiguration::class.java, """"limit":3,"mode":"m","enableBackgroundBlur":true""",
            "limit", listOf(3, "m", true), listOf(14, null, false)) { listOf(it.limit, it.mode, it.enableBackgroundBlur) },
    )

    /**
     * Own keys come first, then BASE_KEYS, then the type, as in
     * {"size":12,"leftMargin":3,...,"type":"VLModuleSpacer"} for the spacer row.
     */
    private fun presentJson(row: Row<*>) = """{${row.present},$BASE_KEYS,"type":"${row.type}"}"""

    @Test
    fun keysPresentAreReadAndTheTypePicksTheClass() {
        val modules = committedAdapter(ModuleItemConfiguration::class.java)
        for (row in rows) {
            val value = committedAdapter(row.cls).fromJson(presentJson(row))!!
            assertEquals(row.cls.simpleName, row.whenPresent + BASE_PRESENT + row.type, row.values(value))
            if (row.cls != MyDownloadsItemConfiguration::class.java) {
                assertSame(row.cls, modules.fromJson(presentJson(row))!!.javaClass)
            }
        }
        // A type label with no matching class and an object with no type key both fail in the
        // polymorphic adapter.
        assertThrows(JsonDataException::class.java) { modules.fromJson("""{"type":"VLModuleNone"}""") }
        assertThrows(JsonDataException::class.java) { modules.fromJson("""{"size":1}""") }
    }

    @Test
    fun keysMissingTakeTheirDefaults() {
        for (row in rows) {
            val adapter = committedAdapter(row.cls)
            if (row.defaults == null) {
                assertThrows(row.cls.simpleName, JsonDataException::class.java) { adapter.fromJson("{}") }
            } else {
                // The trailing null is type, which stays null when the JSON has none; the spacer
                // row, for example, expects [0, 8, false, null, "#000000", null, 1, null, null].
                assertEquals(row.cls.simpleName, row.defaults + BASE_DEFAULTS + null, row.values(adapter.fromJson("{}")!!))
            }
        }
    }

    @Test
    fun nullForANonNullKeyIsRejected() {
        for (row in rows) {
            val e = assertThrows(row.cls.simpleName, JsonDataException::class.java) {
                // The null key follows the present keys, even when it repeats one of them, as for
                // the bookmarks title or the spacer size.
                committedAdapter(row.cls).fromJson("""{${row.present},"${row.nullKey}":null}""")
            }
            // The exception message has to end with the JSON path of the rejected key, such as "
            // $.maximumDays" for the archive row.
            assertTrue(e.message, e.message!!.endsWith(" \$.${row.nullKey}"))
        }
    }

    @Test
    fun aConfigurationWrittenBackReadsTheSame() {
        for (row in rows) {
            // Row<*> gives a star-projected class, so the adapter is cast so that the read value
            // can be passed back into assertWritesBack.
            val adapter = committedAdapter(row.cls) as JsonAdapter<Any>
            val value = adapter.fromJson(presentJson(row))!!
            // Values read after the round trip must equal those of the first read, base values and
            // type included.
            assertEquals(row.cls.simpleName, row.values(value), row.values(assertWritesBack(adapter, value)))
        }
    }

    private companion object {
        /**
         * Each value here lines up, in order, with BASE_PRESENT and with base(); the extra object
         * reads as a Map.
         */
        const val BASE_KEYS = """"leftMargin":3,"hideOnPhone":true,"moduleTitle":"T","moduleTitleColor":"#fff",""" +
                """"moduleItemHeadlineSize":20,"numberOfRows":2,"extra":{"k":"v"}"""
        val BASE_PRESENT = listOf(3, true, "T", "#fff", 20, 2, mapOf("k" to "v"))
        /**
         * These are the values the shared keys take when absent: leftMargin 8, hideOnPhone false,
         * moduleTitleColor "#000000", numberOfRows 1 and null for the rest.
         */
        val BASE_DEFAULTS = listOf(8, false, null, "#000000", null, 1, null)

        /**
         * The order must match BASE_PRESENT and BASE_DEFAULTS, with type appended last.
         */
        fun base(m: ModuleItemConfiguration) = listOf(m.leftMargin, m.hideOnPhone, m.moduleTitle, m.moduleTitleColor,
                m.moduleItemHeadlineSize, m.numberOfRows, m.extra, m.type)
    }
}
