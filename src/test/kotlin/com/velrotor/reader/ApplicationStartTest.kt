/*
 * Robolectric tests of application start with ApplicationGenericWrapper as the application. They
 * cover the injected authentication provider and context holder, a provider switch after a login
 * answered by a mock server, setup of the sign-in SDK, and the work manager's worker factory. app
 * is read lazily, so tests marked LazyApplication can prepare state before the application's
 * onCreate runs.
 */
package com.velrotor.reader

import android.app.Activity
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import be.pellatix.red.mobile.android.trn.R
import com.velrotor.areader.ApplicationGenericWrapper
import com.velrotor.areader.auth.DpgAuthenticateProvider
import com.velrotor.reader.base.audio.AudioFileCleanupWorker
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.login.StandardAuthenticationProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import net.pellatix.pipoidcsdk.PipOidc
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationGenericWrapper::class)
class ApplicationStartTest {

    /**
     * The first read calls RuntimeEnvironment.getApplication. Under LazyApplication ON, that call
     * is what creates the application.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() as ApplicationGenericWrapper }

    /**
     * Clears scheduler overrides after each test so one test's trampoline handler does not carry
     * into the next.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun startInjectsTheAppAndInstallsThePipProvider() {
        // Right after start, the manager's provider is a DpgAuthenticateProvider; the login test
        // below shows it can be replaced.
        assertTrue(app.authenticateManager.authenticationProvider is DpgAuthenticateProvider)
        // the context holder comes from the app's graph
        assertEquals(app, app.contextHolder.context)
        // The static accessor must return the same application object as the injected context
        // holder.
        assertEquals(app, Application.getAppContext())
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun loginAnsweredWithProviderStandardInstallsTheStandardProvider() {
        // Trampoline runs IO work on the calling thread, so blockingGet below returns only after
        // the request and its handling finished.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"user_id":"u1","provider":"STANDARD"}"""))
            // the app reads AppPrefs.backendUrl when it starts: set just before the (lazy) app's onCreate
            ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { application, stage ->
                if (stage == ApplicationStage.PRE_ON_CREATE) AppPrefs(application).backendUrl = server.url("/").toString()
            }

            // The mock answers the single request with user_id u1 and provider STANDARD, and login
            // must emit true.
            assertTrue(app.authenticateManager.login("a@b.c", "secret", null).blockingGet())

            // takeRequest returns the request the login made. Its body is form encoded, so the @
            // in the user name arrives as %40.
            val request = server.takeRequest()
            assertEquals("/login", request.path)
            assertEquals("username=a%40b.c&password=secret", request.body.readUtf8())
        }
        // Handling the response stores the user id, and the provider is swapped.
        assertEquals("u1", UserPreferences.getInstance().userId)
        // Comparing exact classes rules out a subclass of StandardAuthenticationProvider passing
        // the check.
        assertEquals(StandardAuthenticationProvider::class.java, app.authenticateManager.authenticationProvider.javaClass)
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun startSetsUpThePipSdkWithTheAppsSettings() {
        // as in a fresh process: the SDK is not set up until the app starts
        PipOidc::class.java.getDeclaredField("clientId").apply { isAccessible = true }.set(PipOidc, "")
        // getLoginWebView loads an authorize URL into the returned web view. The two callbacks are
        // empty because no login completes here.
        val webView = PipOidc.getLoginWebView(Robolectric.buildActivity(Activity::class.java).setup().get(), {}, {})
        // The expected prefix is the base URL, /authorize and then client_id as the first query
        // parameter, matching the order in which AuthorizeUrlBuilder.build appends its parameters.
        val authorize = app.getString(R.string.pip_base_url) + "/authorize?client_id=" + app.getString(R.string.pip_client_id) + "&"
        // startsWith leaves out the time-based nonce and the later parameters, which vary between
        // runs.
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(authorize))
    }

    @Test
    fun workManagerConfigurationCreatesTheCleanupWorker() {
        // The factory comes from the application's own work manager configuration, so this checks
        // the app's wiring rather than a default factory.
        val factory = app.workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        // Parameters are built by hand with zero run attempts and generation, no tags, and
        // progress and foreground updaters that complete at once.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> Futures.immediateVoidFuture() },
            ForegroundUpdater { _, _, _ -> Futures.immediateVoidFuture() }
        )
        // The factory chooses the worker by class name; any other type or null fails the check
        // below.
        val worker = factory.createWorker(app, AudioFileCleanupWorker::class.java.name, params)
        assertTrue(worker is AudioFileCleanupWorker)
        // Shutting down stops the executor's thread; the worker is created but never run.
        executor.shutdown()
    }
}
