package com.velrotor.reader.base.modules.managers

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.preferences.AppPrefs

/**
 * Holds only what the graph injects into it for opening catalogs.
 */
class OpenCatalogHelper(
    private val appResources: AppResources,
    private val navigator: Navigator,
    private val appPrefs: AppPrefs,
    private val contentApi: ContentApi,
    private val authenticateManager: AuthenticateManager
)
