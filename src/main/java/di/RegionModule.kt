/*
 * Installs in the singleton component a provider of the one VLModuleFactory, built from sixteen
 * providers of content modules and helpers. Passing Providers means building the factory
 * constructs none of them; each one is made when get is called. ArchiveModule, ArchiveTeaserModule
 * and ArticleTeaserModule carry no scope, so every get on their providers builds a fresh instance.
 */
package di

import ads.DFPHelper
import com.velrotor.reader.audio.universe.module.PodcastModule
import com.velrotor.reader.base.modules.factory.VLModuleFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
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
import javax.inject.Singleton
import mobileedition.MobileEditionHelper

@Module
@InstallIn(SingletonComponent::class)
class RegionModule {

    @Provides
    @Singleton
    fun provideVLModuleFactory(
        newestIssueModule: Provider<NewestIssueModule>,
        sectionModule: Provider<SectionModule>,
        publicationModule: Provider<PublicationModule>,
        youtubeModule: Provider<YoutubeModule>,
        archiveModule: Provider<ArchiveModule>,
        liveFeedModule: Provider<LiveFeedModule>,
        articleTeaserModule: Provider<ArticleTeaserModule>,
        searchModule: Provider<SearchModule>,
        archiveTeaserModule: Provider<ArchiveTeaserModule>,
        dfpHelper: Provider<DFPHelper>,
        dfpModule: Provider<DFPModule>,
        podcastModule: Provider<PodcastModule>,
        mobileEditionHelper: Provider<MobileEditionHelper>,
        mobileEditionModule: Provider<MobileEditionModule>,
        tabBarHelper: Provider<TabBarHelper>,
        demoModule: Provider<DemoModule>
    ): VLModuleFactory = VLModuleFactory(
        newestIssueModule, sectionModule, publicationModule, youtubeModule, archiveModule,
        liveFeedModule, articleTeaserModule, searchModule, archiveTeaserModule, dfpHelper, dfpModule,
        podcastModule, mobileEditionHelper, mobileEditionModule, tabBarHelper, demoModule
    )
}
