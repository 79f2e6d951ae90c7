package com.velrotor.reader

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkerFactory
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.login.StandardAuthenticationProvider
import javax.inject.Inject

/**
 * The app's base Application: its members are injected by the Hilt subclass before onCreate runs,
 * WorkManager is configured with the injected worker factory.
 */
open class Application : android.app.Application(), Configuration.Provider {

    @Inject
    lateinit var contextHolder: ContextHolder

    @Inject
    lateinit var foregroundBackgroundListener: ForegroundBackgroundListener

    @Inject
    lateinit var appResources: AppResources

    @Inject
    lateinit var factory: WorkerFactory

    @Inject
    lateinit var authenticateManager: AuthenticateManager

    /**
     * Runs at construction, so getAppContext works before onCreate; called before any instance
     * exists, the lateinit instance throws.
     */
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // Reads the injected listener, so it must stay after super.onCreate.
        ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundBackgroundListener)
        setupAuthProvider()
    }

    /**
     * Installs the authentication provider of the app; apps override it with their own.
     */
    open fun setupAuthProvider() {
        authenticateManager.setAuthenticationProvider(StandardAuthenticationProvider())
    }

    /**
     * Reads the injected factory; WorkManager must not ask for this before injection.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(factory).build()

    companion object {
        private lateinit var instance: Application

        @JvmStatic
        fun getAppContext(): Context = instance

        // The result is nullable because versionName may be null.
        @JvmStatic
        fun getAppVersion(): String? =
            instance.packageManager.getPackageInfo(instance.packageName, 0).versionName
    }
}
