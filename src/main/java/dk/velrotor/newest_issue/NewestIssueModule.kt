/*
 * Takes the kiosk repository, the catalog helper and the database helper through its constructor.
 * User preferences arrive later by field injection.
 */
package dk.velrotor.newest_issue

import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.UserPreferences
import javax.inject.Inject

class NewestIssueModule @Inject constructor(
    val kioskRepository: KioskRepository,
    val openCatalogHelper: OpenCatalogHelper,
    val databaseHelper: DatabaseHelper
) {
    /**
     * This field is unset right after construction, and reading it before injection throws.
     */
    @Inject
    lateinit var userPreferences: UserPreferences
}
