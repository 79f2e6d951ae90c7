package com.velrotor.reader.base.modules.factory

import ads.DFPHelper
import com.velrotor.reader.audio.universe.module.PodcastModule
import dk.velrotor.archive.ArchiveModule
import dk.velrotor.archive_teaser.ArchiveTeaserModule
import dk.velrotor.article_teaser.ArticleTeaserModule
import dk.velrotor.demo.DemoModule
import dk.velrotor.dfp.DFPModule
import dk.velrotor.live_feed.LiveFeedModule
import dk.velrotor.mobile_edition.MobileEditionModule
import dk.velrotor.newest_issue.NewestIssueModule
import dk.velrotor.publication.PublicationModule
import dk.velrotor.search.SearchModule
import dk.velrotor.section.SectionModule
import dk.velrotor.youtube.kiosk.YoutubeModule
import helpers.TabBarHelper
import javax.inject.Provider
import mobileedition.MobileEditionHelper

/**
 * Holds the providers of the page modules and their helpers; each get() builds a new one.
 */
class VLModuleFactory(
    val newestIssueModule: Provider<NewestIssueModule>,
    val sectionModule: Provider<SectionModule>,
    val publicationModule: Provider<PublicationModule>,
    val youtubeModule: Provider<YoutubeModule>,
    val archiveModule: Provider<ArchiveModule>,
    val liveFeedModule: Provider<LiveFeedModule>,
    val articleTeaserModule: Provider<ArticleTeaserModule>,
    val searchModule: Provider<SearchModule>,
    val archiveTeaserModule: Provider<ArchiveTeaserModule>,
    val dfpHelper: Provider<DFPHelper>,
    val dfpModule: Provider<DFPModule>,
    val podcastModule: Provider<PodcastModule>,
    val mobileEditionHelper: Provider<MobileEditionHelper>,
    val mobileEditionModule: Provider<MobileEditionModule>,
    val tabBarHelper: Provider<TabBarHelper>,
    val demoModule: Provider<DemoModule>
)
