/*
 * Exposes a kiosk repository and catalog helper from its injectable constructor as read-only
 * properties.
 */
package dk.velrotor.section

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

class SectionModule @Inject constructor(
    val kioskRepository: KioskRepository,
    val openCatalogHelper: OpenCatalogHelper
)
