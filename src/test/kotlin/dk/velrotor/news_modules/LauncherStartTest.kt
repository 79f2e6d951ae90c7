/*
 * Follows the app's real start. The activity named by the launcher intent is set up, must hand on
 * to UniverseActivity and must finish. UniverseActivity, started with that intent, then shows a
 * kiosk container whose tabs read Today and Archive.
 */
package dk.velrotor.news_modules

import android.app.Activity
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.velrotor.areader.ApplicationGenericWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationGenericWrapper::class)
class LauncherStartTest {

    @Test
    fun launcherGoesOnToTheMainScreenShowingTheKioskTab() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class comes from the manifest's launch intent, so the test does not fix a splash
        // activity class.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        // nextStartedActivity returns the intent the splash started, without running that
        // activity.
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(UniverseActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(UniverseActivity::class.java, next).setup().get()
        val kiosk = main.supportFragmentManager.fragments.single() as ModulesPagesContainer
        val tabs = kiosk.requireView().findViewById<TabLayout>(R.id.module_pages_tab_layout)
        assertEquals(listOf("Today", "Archive"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
