/*
 * Gathers an AudioPlayerManager, TeaserRepository, KioskRepository, OpenCatalogHelper and
 * AudioRepository from its injected constructor as read-only properties. Without a scope
 * annotation, every injection, or every get on its Provider, yields a new instance.
 */
package dk.velrotor.article_teaser

import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.network.repository.TeaserRepository
import javax.inject.Inject

class ArticleTeaserModule @Inject constructor(
    val audioPlayerManager: AudioPlayerManager,
    val teaserRepository: TeaserRepository,
    val kioskRepository: KioskRepository,
    val openCatalogHelper: OpenCatalogHelper,
    val audioRepository: AudioRepository
)
