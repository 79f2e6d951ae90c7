package com.velrotor.reader.base.network.repository

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.network.api.ContentApi

/**
 * Teasers of the backend's content.
 */
class TeaserRepository(
    private val contentApi: ContentApi,
    private val appResources: AppResources,
    private val databaseHelper: DatabaseHelper
)
