/*
 * Checks ArchiveTeaserJson through its committed Moshi adapter. A teaser with a single archive
 * item is read field by field and then written back. JSON that lacks a required key, or holds null
 * for one, must throw JsonDataException, whether the key sits at the top level, in an item or in a
 * nested image.
 */
package com.velrotor.reader.base.model

import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ArchiveTeaserJsonTest {
    private val adapter = committedAdapter(ArchiveTeaserJson::class.java)

    /**
     * The extra text is spliced in just before the item's closing brace, so it must start with a
     * comma.
     */
    private fun archive(extra: String = "") = """{"customer":"c","catalog":12,"folder_id":4000000000,
        "spread_version":2,"pages":48,"publication_date":"2024-05-01","available_to":null,"title":"Daily",
        "image_alternatives":[{"url":"https://img","width":"300","height":"400"}]$extra}"""

    @Test
    fun readsAnArchiveTeaserAndWritesItBack() {
        listOf(ArchiveTeaserJson.TeaserArchive::class.java, ArchiveTeaserJson.TeaserArchive.TeaserArchiveImage::class.java)
                .forEach { committedAdapter(it) }
        val teaser = adapter.fromJson("""{"years":["2024"],"items":[${archive(""","unknown":[1]""")}]}""")!!

        val item = teaser.items.single()
        val image = item.imageAlternatives.single()
        assertEquals(listOf(listOf("2024"), "c", 12, 4000000000L, 2, 48, "2024-05-01", null, null, "Daily", "https://img", "300", "400"),
                listOf(teaser.years, item.customer, item.catalog, item.folderId, item.spreadVersion, item.pages,
                        item.publicationDate, item.availableFrom, item.availableTo, item.title, image.url, image.width, image.height))
        // 4000000000 is above Int.MAX_VALUE, so folderId must stay a Long through reading, writing
        // and reading again.
        assertEquals(4000000000L, assertWritesBack(adapter, teaser).items.single().folderId)
    }

    @Test
    fun requiredKeysMissingOrNullAreRejected() {
        for (json in listOf("""{"years":["2024"]}""", """{"years":null,"items":[]}""",
                """{"years":[],"items":[${archive(""","title":null""")}]}""",
                """{"years":[],"items":[${archive().replace(""""catalog":12,""", "")}]}""",
                """{"years":[],"items":[${archive().replace(""""height":"400"""", """"height":null""")}]}""")) {
            assertThrows(json, JsonDataException::class.java) { adapter.fromJson(json) }
        }
    }
}
