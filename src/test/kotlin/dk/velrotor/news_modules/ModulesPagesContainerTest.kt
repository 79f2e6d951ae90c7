/*
 * Drives UniverseActivity under Robolectric and inspects its single ModulesPagesContainer through
 * shared preferences, the tab layout, the view pager's adapter and a mock backend. The small
 * helpers read the region stored per tab bar id, build intents with string extras and advance the
 * main looper's clock. The tests use that clock to get past one-second waits and the five-minute
 * reload limit. A changed pager adapter is the sign that the container rebuilt its pages.
 */
package dk.velrotor.news_modules

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.velrotor.areader.ApplicationGenericWrapper
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.utils.AppConfig
import dk.velrotor.news_modules.ui.InfoTabBarFragment
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The kiosk tab as UniverseActivity shows it for the app configuration's kiosk items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationGenericWrapper::class, instrumentedPackages = ["dk.velrotor.news_modules"])
class ModulesPagesContainerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
    /**
     * 0 means no region is stored for that tab bar id; the key embeds the id, as in
     * selected_region_1.
     */
    private fun storedRegion(tabbarId: Int = 1) = prefs("user_config").getInt("selected_region_$tabbarId", 0)
    private fun intent(vararg extras: Pair<String, String>) =
        Intent(app, UniverseActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }
    private fun start(): ActivityController<UniverseActivity> =
        Robolectric.buildActivity(UniverseActivity::class.java, intent()).setup()
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * single() also asserts that the activity holds exactly one fragment.
     */
    private val UniverseActivity.kiosk get() = supportFragmentManager.fragments.single() as ModulesPagesContainer
    private val ModulesPagesContainer.tabs get() = requireView().findViewById<TabLayout>(R.id.module_pages_tab_layout)
    private val ModulesPagesContainer.pager get() = requireView().findViewById<ViewPager2>(R.id.modules_view_pager)
    private val ModulesPagesContainer.titles get() = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    @Test
    @Config(qualifiers = "sw720dp")
    fun tabletLeavesOutTheMobileEditionPage() {
        // The sw720dp qualifier makes Robolectric report a tablet screen.
        assertEquals(listOf("Archive"), start().get().kiosk.titles)
    }

    @Test
    fun lastRegionIsDefaultPickingAnotherStoresAndRebuildsOfflineToasts() {
        val kiosk = start().get().kiosk
        // With nothing stored, the kiosk stores its last region, 2.
        assertEquals(2, storedRegion())
        // the second kiosk has no stored region and adds no titles
        assertEquals("South Edition", prefs("reader_preferences").getString("push_titles", null))
        val button = kiosk.requireView().findViewById<View>(R.id.region_picker_button)
        assertEquals(View.VISIBLE, button.visibility)
        // Tapping the popup's first row picks region 1; after one second the popup must be closed.
        fun pickFirstRegion() {
            button.performClick()
            val popup = shadowOf(app).latestPopupWindow
            (popup.contentView as ViewGroup).getChildAt(0).performClick()
            idle(1000)
            assertTrue(!popup.isShowing)
        }
        // The current network is kept so it can be restored after the offline attempt.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        val pages = kiosk.pager.adapter
        shadowOf(connectivity).setActiveNetworkInfo(null)
        pickFirstRegion()
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(2, storedRegion())
        // While offline the pick only shows a toast: the stored region and the pager adapter stay
        // as they were.
        assertSame(pages, kiosk.pager.adapter)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        pickFirstRegion()
        assertEquals(1, storedRegion())
        // The push titles now hold region 1's titles, joined by commas.
        assertEquals("North Edition,North Weekend", prefs("reader_preferences").getString("push_titles", null))
        assertNotSame(pages, kiosk.pager.adapter)
        assertEquals(listOf("Today", "Archive"), kiosk.titles)
    }

    @Test
    fun storedRegionsAreRestoredAndTheirTitlesRegisteredForPush() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{\"registered\":true}"))
            // The backend URL points at the mock server, so the push registration request arrives
            // there.
            AppPrefs(app).backendUrl = server.url("/").toString()
            // Tab bar 1 has region 1 stored and tab bar 3 has region 3, so no last-region default
            // applies.
            prefs("user_config").edit().putInt("selected_region_1", 1).putInt("selected_region_3", 3).commit()
            prefs("cloud_messaging").edit().putString("registration_id", "device-1").commit()
            start()
            assertEquals(1, storedRegion())
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("/push/register", request.path)
            // The titles of both stored regions are sent percent-encoded, with %2C for each comma
            // and %20 for each space.
            assertEquals("registration_id=device-1&titles=North%20Edition%2CNorth%20Weekend%2CCity%20Edition", request.body.readUtf8())
        }
    }

    @Test
    fun infoButtonReachesTheListenerAndOneRegionHidesThePicker() {
        val main = start().get()
        val info = main.kiosk.requireView().findViewById<ImageView>(R.id.kiosk_info_button)
        assertNotNull(info.drawable)
        info.performClick()
        idle()
        assertTrue(main.supportFragmentManager.fragments.single() is InfoTabBarFragment)

        // items[1] is the second tab bar item; its fragment replaces the kiosk in the content
        // view.
        val local = main.tabBarFactory.createFragment(AppConfig.getInstance().tabbarConfiguration.items[1])
        main.supportFragmentManager.beginTransaction().replace(android.R.id.content, local).commitNow()
        assertEquals(View.GONE, local.requireView().findViewById<View>(R.id.region_picker_button).visibility)
        // With only one region, region 3 is stored for tab bar 3.
        assertEquals(3, storedRegion(3))
    }

    @Test
    fun selectedTabIsStoredAndDeepLinksSelectTabOrRegionAndAreCleared() {
        val controller = start()
        val main = controller.get()
        val kiosk = main.kiosk
        kiosk.tabs.getTabAt(1)!!.select()
        assertEquals(1, prefs("reader_preferences").getInt("selected_top_tab", 0))

        // Calling pause, newIntent and resume delivers a deep link to the running activity;
        // kioskcontainer 0 selects the first page.
        controller.pause().newIntent(intent("kioskcontainer" to "0")).resume()
        idle(1000)
        assertEquals(0, kiosk.pager.currentItem)
        // Deep-link extras are cleared once they have been handled.
        assertTrue(main.deepLinkExtras.isEmpty())

        // The title selects the region that lists North Weekend, which is region 1, and goto
        // archive selects the second tab.
        controller.pause().newIntent(intent("title" to "North Weekend", "goto" to "archive")).resume()
        idle(1000)
        assertEquals(1, storedRegion())
        assertEquals(1, kiosk.tabs.selectedTabPosition)
        assertEquals(1, kiosk.pager.currentItem)
        assertTrue(main.deepLinkExtras.isEmpty())
    }

    @Test
    fun kioskReloadsOnResumeOnlyAfterFiveMinutes() {
        val controller = start()
        val pager = controller.get().kiosk.pager
        val pages = pager.adapter
        controller.pause().resume()
        idle()
        assertSame(pages, pager.adapter)
        controller.pause()
        // Waiting one millisecond past five minutes while paused makes the next resume rebuild the
        // pages; the earlier immediate resume must not.
        idle(5 * 60 * 1000 + 1)
        controller.resume()
        idle()
        assertNotSame(pages, pager.adapter)
    }
}
