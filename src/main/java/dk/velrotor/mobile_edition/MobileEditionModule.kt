/*
 * Holds the catalog helper, the kiosk repository and the teaser repository, all three passed to
 * its constructor when Dagger builds it.
 */
package dk.velrotor.mobile_edition

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.network.repository.TeaserRepository
import javax.inject.Inject

class MobileEditionModule @Inject constructor(
    val openCatalogHelper: OpenCatalogHelper,
    val kioskRepository: KioskRepository,
    val teaserRepository: TeaserRepository
)
