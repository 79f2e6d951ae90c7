/*
 * Holds an ArchiveTeaserModuleHelper and an OpenCatalogHelper from its injected constructor. It is
 * unscoped, so each injection builds a new one, helper included.
 */
package dk.velrotor.archive_teaser

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import javax.inject.Inject

class ArchiveTeaserModule @Inject constructor(
    val archiveTeaserModuleHelper: ArchiveTeaserModuleHelper,
    val openCatalogHelper: OpenCatalogHelper
)
