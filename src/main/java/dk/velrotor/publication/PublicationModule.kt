/*
 * Holds a kiosk repository and catalog helper from its constructor, plus AppResources set later by
 * field injection; reading appResources before then throws.
 */
package dk.velrotor.publication

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

class PublicationModule @Inject constructor(
    val kioskRepository: KioskRepository,
    val openCatalogHelper: OpenCatalogHelper
) {
    @Inject
    lateinit var appResources: AppResources
}
