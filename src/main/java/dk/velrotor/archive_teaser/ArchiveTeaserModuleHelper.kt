/*
 * Wraps a ContentApi from its injected constructor; it is unscoped, so each injection makes a new
 * instance.
 */
package dk.velrotor.archive_teaser

import com.velrotor.reader.base.network.api.ContentApi
import javax.inject.Inject

class ArchiveTeaserModuleHelper @Inject constructor(val contentApi: ContentApi)
