/*
 * Reads a kiosk tab bar item through its committed adapter, including an info button, an extra
 * map, two regions, two pages of modules and a top-level module list. It then checks that a bare
 * item takes defaults and that missing or null required keys and unknown module types are
 * rejected. A read item must also survive writing back and Java serialization.
 */
package com.velrotor.reader.base.model

import com.squareup.moshi.JsonDataException
import com.velrotor.reader.base.model.json.configuration.InfoButtonConfiguration
import com.velrotor.reader.base.model.json.configuration.PagesItemConfiguration
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.model.json.modules.ArchiveModuleConfiguration
import com.velrotor.reader.base.model.json.modules.MobileEditionModuleConfiguration
import com.velrotor.reader.base.model.json.modules.SpacerModuleConfiguration
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class TabbarItemConfigurationTest {
    private val adapter = committedAdapter(TabbarItemConfiguration::class.java)

    /**
     * tabbar_id is the only id key given, yet both tabbarId and id read 7; each module's class is
     * picked by its type label.
     */
    private val kiosk = """{"type":"kiosk","tabbar_id":7,"tabbar_title":"Kiosk","tabbar_icon":"ic_kiosk",
        "url":"https://kiosk","show_in_menu":false,"infoButton":{"icon":"ic_info"},"extra":{"color":"red"},
        "regions":[{"id":1,"titles":["North","East"]},{"id":2,"titles":["South"]}],
        "pages":[{"title":"Editions","modules":[{"type":"VLModuleMobileEdition","titles":["North"]}]},
                 {"title":"Archive","modules":[{"type":"VLModuleArchive","maximumDays":30,"moduleTitle":"Old"}]}],
        "modules":[{"type":"VLModuleSpacer","size":4}]}"""

    @Test
    fun readsATabBarWithPagesModulesAndRegionsInFull() {
        // Only checks that the nested classes have committed adapters; the adapters are not used
        // further.
        listOf(PagesItemConfiguration::class.java, RegionItemConfiguration::class.java,
                InfoButtonConfiguration::class.java).forEach { committedAdapter(it) }
        val tab = adapter.fromJson(kiosk)!!

        assertEquals(listOf("kiosk", 7, 7, "Kiosk", "ic_kiosk", "https://kiosk", false, "ic_info", mapOf("color" to "red")),
                listOf(tab.type, tab.tabbarId, tab.id, tab.tabbarTitle, tab.tabbarIcon, tab.url, tab.showInMenu,
                        tab.infoButton!!.icon, tab.extra))
        assertEquals(listOf(1 to listOf("North", "East"), 2 to listOf("South")), tab.regions!!.map { it.id to it.titles })
        // Destructuring needs at least two pages; only the first two are taken.
        val (editions, archive) = tab.pages!!
        assertEquals(listOf("Editions", "Archive"), listOf(editions.title, archive.title))
        val edition = editions.modules!!.single() as MobileEditionModuleConfiguration
        assertEquals(listOf("VLModuleMobileEdition", listOf("North")), listOf(edition.type, edition.titles))
        val old = archive.modules!!.single() as ArchiveModuleConfiguration
        assertEquals(listOf("VLModuleArchive", 30, "Old"), listOf(old.type, old.maximumDays, old.moduleTitle))
        assertEquals(4, (tab.modules!!.single() as SpacerModuleConfiguration).size)
    }

    @Test
    fun missingKeysTakeDefaultsAndRequiredOrUnknownOnesAreRejected() {
        // With only type given, showInMenu defaults to true and every optional part is null.
        val plain = adapter.fromJson("""{"type":"web"}""")!!
        assertTrue(plain.showInMenu)
        // The elvis chain yields null only if all six properties are null.
        assertNull(plain.pages ?: plain.regions ?: plain.modules ?: plain.infoButton ?: plain.id ?: plain.extra)

        // In order: no type, a null type, a null show_in_menu, and an unknown module type nested
        // inside pages.
        for (json in listOf("""{"tabbar_id":1}""", """{"type":null}""", """{"type":"kiosk","show_in_menu":null}""",
                """{"type":"kiosk","pages":[{"modules":[{"type":"VLModuleUnknown"}]}]}""")) {
            assertThrows(json, JsonDataException::class.java) { adapter.fromJson(json) }
        }
    }

    @Test
    fun aTabBarWrittenBackReadsTheSameAndSerializes() {
        val again = assertWritesBack(adapter, adapter.fromJson(kiosk)!!)
        // show_in_menu false survives the round trip rather than turning into its default of true.
        assertFalse(again.showInMenu)
        // The nested archive module keeps both its own key and a shared key after the round trip.
        assertEquals(listOf(30, "Old"), (again.pages!![1].modules!!.single() as ArchiveModuleConfiguration)
                .let { listOf(it.maximumDays, it.moduleTitle) })
        // ModulesPagesContainer hands it on in a Bundle as a Serializable
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(again)
    }
}
