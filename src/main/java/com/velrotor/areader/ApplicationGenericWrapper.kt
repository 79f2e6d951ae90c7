package com.velrotor.areader

import android.annotation.SuppressLint
import be.pellatix.red.mobile.android.trn.R
import com.velrotor.areader.auth.DpgAuthenticateProvider
import com.velrotor.reader.base.authenticate.AuthenticationProvider
import com.velrotor.reader.base.modules.factory.TabBarItemFactory
import com.velrotor.reader.base.modules.factory.VLModuleFactory
import com.velrotor.reader.login.StandardAuthenticationProvider
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import net.pellatix.pipoidcsdk.PipOidc

/**
 * Hilt injects the two factories in super.onCreate(), before the base Application's onCreate()
 * runs; they must not be read before that call.
 */
@HiltAndroidApp
class ApplicationGenericWrapper : Hilt_ApplicationGenericWrapper() {

    @Inject
    lateinit var tabBarItemFactory: TabBarItemFactory

    @Inject
    lateinit var vlModuleFactory: VLModuleFactory

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // The PIP SDK's entry points (e.g. its deep-link activities) need it set up before any
        // login screen opens.
        PipOidc.init {
            clientId = getString(R.string.pip_client_id)
            baseUrl = getString(R.string.pip_base_url)
        }
        // Swaps in the plain provider whenever the observed provider name turns STANDARD; any
        // other name keeps the one installed by setupAuthProvider.
        authenticateManager.observeProviderName().subscribe {
            if (it is AuthenticationProvider.ProviderName.STANDARD) {
                authenticateManager.setAuthenticationProvider(StandardAuthenticationProvider())
            }
        }
    }

    override fun setupAuthProvider() {
        // Default provider for this app, adding the stored PIP subject to login extras.
        authenticateManager.setAuthenticationProvider(DpgAuthenticateProvider())
    }
}
