/*
 * Holds the catalog helper and the kiosk repository, both passed to its constructor when Dagger
 * builds it.
 */
package dk.velrotor.demo

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

class DemoModule @Inject constructor(
    val openCatalogHelper: OpenCatalogHelper,
    val kioskRepository: KioskRepository
)
