/*
 * Installs in the singleton component a provider of the one TabBarItemFactory, built from sixteen
 * tab bar helpers. Each helper arrives as a Provider rather than an instance, so building the
 * factory constructs no helper; a helper is made only when get is called on its provider. Since
 * the method is @Singleton, the component calls it once and reuses that factory for every later
 * request.
 */
package di

import com.velrotor.reader.base.modules.factory.TabBarItemFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dk.velrotor.news_modules.NewsModulesFragmentHelper
import javax.inject.Provider
import javax.inject.Singleton
import tabbar.ArchiveHelper
import tabbar.ArticleHelper
import tabbar.BookmarksHelper
import tabbar.KioskHelper
import tabbar.LiveFeedHelper
import tabbar.LoginHelper
import tabbar.NewsModulesHelper
import tabbar.PagerHelper
import tabbar.PodcastHelper
import tabbar.SearchHelper
import tabbar.SectionHelper
import tabbar.TeaserHelper
import tabbar.TeaserModuleHelper
import tabbar.UniverseHelper
import tabbar.VideoHelper

@Module
@InstallIn(SingletonComponent::class)
class PageModule {

    /**
     * Arguments reach the TabBarItemFactory constructor in the order the parameters are declared.
     * Adding a helper means adding a new parameter here and an argument in the matching position.
     */
    @Provides
    @Singleton
    fun provideTabBarItemFactory(
        newsModulesHelper: Provider<NewsModulesHelper>,
        pagerHelper: Provider<PagerHelper>,
        newsModulesFragmentHelper: Provider<NewsModulesFragmentHelper>,
        kioskHelper: Provider<KioskHelper>,
        sectionHelper: Provider<SectionHelper>,
        bookmarksHelper: Provider<BookmarksHelper>,
        loginHelper: Provider<LoginHelper>,
        teaserHelper: Provider<TeaserHelper>,
        podcastHelper: Provider<PodcastHelper>,
        searchHelper: Provider<SearchHelper>,
        archiveHelper: Provider<ArchiveHelper>,
        universeHelper: Provider<UniverseHelper>,
        videoHelper: Provider<VideoHelper>,
        liveFeedHelper: Provider<LiveFeedHelper>,
        articleHelper: Provider<ArticleHelper>,
        teaserModuleHelper: Provider<TeaserModuleHelper>
    ): TabBarItemFactory = TabBarItemFactory(
        newsModulesHelper, pagerHelper, newsModulesFragmentHelper, kioskHelper, sectionHelper,
        bookmarksHelper, loginHelper, teaserHelper, podcastHelper, searchHelper, archiveHelper,
        universeHelper, videoHelper, liveFeedHelper, articleHelper, teaserModuleHelper
    )
}
