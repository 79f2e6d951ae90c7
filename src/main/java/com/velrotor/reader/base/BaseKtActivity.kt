/*
 * Shared base activity whose nine lateinit fields are filled by BaseKtActivity_MembersInjector.
 * Reading any field before it is set throws. Each instance also keeps its own mutable map of
 * string-keyed extras, which clearDeepLinkExtras empties.
 */
package com.velrotor.reader.base

import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.UserPreferences
import javax.inject.Inject

/**
 * Base of the app's activities: the shared injected members and the deep-link extras the activity
 * was started with, for the screens it shows.
 */
open class BaseKtActivity : Hilt_BaseKtActivity() {

    @Inject
    lateinit var openCatalogHelper: OpenCatalogHelper

    @Inject
    lateinit var appResources: AppResources

    @Inject
    lateinit var appPrefs: AppPrefs

    @Inject
    lateinit var provideAudioHelper: AudioPlayerHelper

    @Inject
    lateinit var mAudioRepository: AudioRepository

    @Inject
    lateinit var mAuthenticateManager: AuthenticateManager

    @Inject
    lateinit var kioskRepository: KioskRepository

    /**
     * BaseActivity_MembersInjector has its own injectNavigator that writes this same inherited
     * field.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * A HashMap accepts null values; each activity instance gets a new, empty map, so entries do
     * not survive recreation.
     */
    val deepLinkExtras: MutableMap<String, Any?> = HashMap()

    /**
     * Clears in place, so any caller still holding a reference to the map sees it empty too.
     */
    fun clearDeepLinkExtras() {
        deepLinkExtras.clear()
    }
}
