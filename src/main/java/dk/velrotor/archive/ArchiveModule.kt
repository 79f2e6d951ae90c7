/*
 * Holds a KioskRepository and an OpenCatalogHelper from its injected constructor; with no scope
 * annotation, each injection gets a new instance.
 */
package dk.velrotor.archive

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

class ArchiveModule @Inject constructor(
    val kioskRepository: KioskRepository,
    val openCatalogHelper: OpenCatalogHelper
)
