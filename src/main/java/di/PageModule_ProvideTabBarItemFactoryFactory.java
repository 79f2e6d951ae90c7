/*
 * Calls PageModule's provideTabBarItemFactory on a given module instance, passes the sixteen
 * helper providers through unchanged, and returns the resulting TabBarItemFactory after a null
 * check. Nothing is cached here: each call builds a new factory, and the single instance comes
 * only from the component's @Singleton scoping.
 */
package di;

import com.velrotor.reader.base.modules.factory.TabBarItemFactory;

import dagger.internal.Preconditions;

import dk.velrotor.news_modules.NewsModulesFragmentHelper;

import javax.inject.Provider;

import tabbar.ArchiveHelper;
import tabbar.ArticleHelper;
import tabbar.BookmarksHelper;
import tabbar.KioskHelper;
import tabbar.LiveFeedHelper;
import tabbar.LoginHelper;
import tabbar.NewsModulesHelper;
import tabbar.PagerHelper;
import tabbar.PodcastHelper;
import tabbar.SearchHelper;
import tabbar.SectionHelper;
import tabbar.TeaserHelper;
import tabbar.TeaserModuleHelper;
import tabbar.UniverseHelper;
import tabbar.VideoHelper;

public final class PageModule_ProvideTabBarItemFactoryFactory {
  /**
   * Takes the module instance first, then the providers in the same order as the module method's
   * parameters.
   */
  public static TabBarItemFactory provideTabBarItemFactory(PageModule instance, Provider<NewsModulesHelper> newsModulesHelperProvider, Provider<PagerHelper> pagerHelperProvider, Provider<NewsModulesFragmentHelper> newsModulesFragmentHelperProvider, Provider<KioskHelper> kioskHelperProvider, Provider<SectionHelper> sectionHelperProvider, Provider<BookmarksHelper> bookmarksHelperProvider, Provider<LoginHelper> loginHelperProvider, Provider<TeaserHelper> teaserHelperProvider, Provider<PodcastHelper> podcastHelperProvider, Provider<SearchHelper> searchHelperProvider, Provider<ArchiveHelper> archiveHelperProvider, Provider<UniverseHelper> universeHelperProvider, Provider<VideoHelper> videoHelperProvider, Provider<LiveFeedHelper> liveFeedHelperProvider, Provider<ArticleHelper> articleHelperProvider, Provider<TeaserModuleHelper> teaserModuleHelperProvider) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, which the Kotlin
    // method's non-null return type rules out.
    return Preconditions.checkNotNullFromProvides(instance.provideTabBarItemFactory(newsModulesHelperProvider, pagerHelperProvider, newsModulesFragmentHelperProvider, kioskHelperProvider, sectionHelperProvider, bookmarksHelperProvider, loginHelperProvider, teaserHelperProvider, podcastHelperProvider, searchHelperProvider, archiveHelperProvider, universeHelperProvider, videoHelperProvider, liveFeedHelperProvider, articleHelperProvider, teaserModuleHelperProvider));
  }
}
