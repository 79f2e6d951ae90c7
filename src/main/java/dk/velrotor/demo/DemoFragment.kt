/*
 * Fragment whose catalog helper and kiosk repository are set by Hilt_DemoFragment's inject() on
 * its first attach.
 */
package dk.velrotor.demo

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

class DemoFragment : Hilt_DemoFragment() {

    @Inject
    lateinit var openCatalogHelper: OpenCatalogHelper

    @Inject
    lateinit var kioskRepository: KioskRepository
}
