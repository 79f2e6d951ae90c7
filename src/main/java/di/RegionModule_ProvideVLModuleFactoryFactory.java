/*
 * Calls RegionModule's provideVLModuleFactory on a given module instance, passes the sixteen
 * providers through unchanged, and returns the factory after a null check. Each call here builds a
 * new VLModuleFactory; keeping a single one is left to the component's @Singleton scoping.
 */
package di;

import ads.DFPHelper;

import com.velrotor.reader.audio.universe.module.PodcastModule;
import com.velrotor.reader.base.modules.factory.VLModuleFactory;

import dagger.internal.Preconditions;

import dk.velrotor.archive.ArchiveModule;
import dk.velrotor.archive_teaser.ArchiveTeaserModule;
import dk.velrotor.article_teaser.ArticleTeaserModule;
import dk.velrotor.demo.DemoModule;
import dk.velrotor.dfp.DFPModule;
import dk.velrotor.live_feed.LiveFeedModule;
import dk.velrotor.mobile_edition.MobileEditionModule;
import dk.velrotor.newest_issue.NewestIssueModule;
import dk.velrotor.publication.PublicationModule;
import dk.velrotor.search.SearchModule;
import dk.velrotor.section.SectionModule;
import dk.velrotor.youtube.kiosk.YoutubeModule;

import helpers.TabBarHelper;

import javax.inject.Provider;

import mobileedition.MobileEditionHelper;

public final class RegionModule_ProvideVLModuleFactoryFactory {
  /**
   * Parameter order matches provideVLModuleFactory after the leading module instance. Every
   * provider has a distinct type, so a mismatch fails to compile rather than swapping
   * dependencies.
   */
  public static VLModuleFactory provideVLModuleFactory(RegionModule instance, Provider<NewestIssueModule> newestIssueModuleProvider, Provider<SectionModule> sectionModuleProvider, Provider<PublicationModule> publicationModuleProvider, Provider<YoutubeModule> youtubeModuleProvider, Provider<ArchiveModule> archiveModuleProvider, Provider<LiveFeedModule> liveFeedModuleProvider, Provider<ArticleTeaserModule> articleTeaserModuleProvider, Provider<SearchModule> searchModuleProvider, Provider<ArchiveTeaserModule> archiveTeaserModuleProvider, Provider<DFPHelper> dFPHelperProvider, Provider<DFPModule> dFPModuleProvider, Provider<PodcastModule> podcastModuleProvider, Provider<MobileEditionHelper> mobileEditionHelperProvider, Provider<MobileEditionModule> mobileEditionModuleProvider, Provider<TabBarHelper> tabBarHelperProvider, Provider<DemoModule> demoModuleProvider) {
    // checkNotNullFromProvides throws a NullPointerException on null, which the Kotlin method's
    // non-null return type rules out.
    return Preconditions.checkNotNullFromProvides(instance.provideVLModuleFactory(newestIssueModuleProvider, sectionModuleProvider, publicationModuleProvider, youtubeModuleProvider, archiveModuleProvider, liveFeedModuleProvider, articleTeaserModuleProvider, searchModuleProvider, archiveTeaserModuleProvider, dFPHelperProvider, dFPModuleProvider, podcastModuleProvider, mobileEditionHelperProvider, mobileEditionModuleProvider, tabBarHelperProvider, demoModuleProvider));
  }
}
