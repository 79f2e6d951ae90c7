/*
 * Exposes three dependencies received through its injectable constructor as read-only properties;
 * it holds no other state.
 */
package dk.velrotor.search

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.api.ContentApi
import javax.inject.Inject

class SearchModule @Inject constructor(
    val appResources: AppResources,
    val contentApi: ContentApi,
    val openCatalogHelper: OpenCatalogHelper
)
