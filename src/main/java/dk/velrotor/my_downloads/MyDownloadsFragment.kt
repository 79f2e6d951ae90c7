/*
 * Fragment holding the authenticate manager, the database helper, the catalog helper and the kiosk
 * repository. All four are set by Hilt_MyDownloadsFragment's inject() on the first attach, and
 * since they are lateinit, reading any of them earlier throws.
 */
package dk.velrotor.my_downloads

import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

class MyDownloadsFragment : Hilt_MyDownloadsFragment() {

    @Inject
    lateinit var mAuthenticateManager: AuthenticateManager

    @Inject
    lateinit var dbHelper: DatabaseHelper

    @Inject
    lateinit var mOpenCatalogHelper: OpenCatalogHelper

    @Inject
    lateinit var kioskRepository: KioskRepository
}
