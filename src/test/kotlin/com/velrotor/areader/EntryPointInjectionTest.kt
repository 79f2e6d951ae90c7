/*
 * Robolectric test, run with ApplicationGenericWrapper as the application. It checks that an
 * activity, a fragment, a view model and a service get their injected members from the
 * application's graph. Every check is assertSame, so it passes only when the component holds the
 * very instance the app or activity holds. This shows that singletons are shared rather than
 * created again per component.
 */
package com.velrotor.areader

import androidx.lifecycle.ViewModelProvider
import com.velrotor.reader.DynamicActivity
import com.velrotor.reader.DynamicActivityViewModel
import com.velrotor.reader.base.network.DownloadService
import com.velrotor.reader.login.StandardLoginFragment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationGenericWrapper::class)
class EntryPointInjectionTest {

    @Test
    fun activityFragmentServiceAndViewModelGetTheirMembersFromTheAppGraph() {
        val app = RuntimeEnvironment.getApplication() as ApplicationGenericWrapper

        // activity: BaseActivity's and BaseKtActivity's members; singletons are the app's
        val activity = Robolectric.buildActivity(DynamicActivity::class.java).setup().get()
        assertSame(app.authenticateManager, activity.authenticateManager)
        assertSame(app.authenticateManager, activity.mAuthenticateManager)

        // fragment through its Hilt_ base over BaseFragment
        val fragment = StandardLoginFragment()
        // commitNow runs the transaction at once, taking the fragment through attach before the
        // next lines read its fields.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        assertSame(app.appResources, fragment.appResources)
        // User preferences are compared with the activity's instance, not the application's.
        assertSame(activity.userPrefs, fragment.userPreferences)

        // view model created by the Hilt view-model factory with the graph's singletons
        val viewModel = ViewModelProvider(activity)[DynamicActivityViewModel::class.java]
        // The view model is scoped to the activity, and its audio helper must be the same instance
        // the activity was given.
        assertSame(activity.provideAudioHelper, viewModel.audioPlayerHelper)

        // create() drives only the service's onCreate; the service is never started or bound.
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        assertSame(app.authenticateManager, service.authenticateManager)
    }
}
