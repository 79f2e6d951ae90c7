/*
 * Wires the app's object graph with Dagger and Hilt. A builder checks and fills in the modules,
 * then a singleton component owns every app-wide provider. Child components for retained activity
 * state, activities, fragments, view models and services read those providers, either to construct
 * view models or to set fields on the framework objects handed to them. In each component a
 * SwitchingProvider maps an integer id to one constructor or module call. Providers wrapped in
 * DoubleCheck build their value once and reuse it, while unwrapped providers and the private
 * factory methods build a new object on every call. Each child component keeps a reference to its
 * parents, so the same singleton instances reach every activity, fragment, service and view model.
 */
package com.velrotor.areader;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ads.DFPHelper;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import auth.AuthFragment;
import auth.AuthFragment_MembersInjector;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import com.velrotor.reader.Application_MembersInjector;
import com.velrotor.reader.BaseActivity_MembersInjector;
import com.velrotor.reader.DebugSettingsActivity;
import com.velrotor.reader.DynamicActivity;
import com.velrotor.reader.DynamicActivityViewModel;
import com.velrotor.reader.DynamicActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.DynamicActivity_MembersInjector;
import com.velrotor.reader.ForegroundBackgroundListener;
import com.velrotor.reader.ImageGalleryActivity;
import com.velrotor.reader.SplashScreenActivity;
import com.velrotor.reader.SplashScreenActivity_MembersInjector;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.audio.universe.AudioUniverseFragment;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.audio.universe.module.PodcastModule;
import com.velrotor.reader.audio.universe.module.PodcastModule_Factory;
import com.velrotor.reader.audio.universe.module.PodcastModule_MembersInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewFragment;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment_MembersInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.BaseKtActivity;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.audio.AudioFileCleanupWorker;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService_MembersInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadService;
import com.velrotor.reader.base.audio.download.AudioDownloadService_MembersInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadTracker;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet_MembersInjector;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.audio.utils.AudioStreamingService;
import com.velrotor.reader.base.audio.utils.AudioStreamingService_MembersInjector;
import com.velrotor.reader.base.authenticate.AuthenticateApi;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.di.CoreAudioModule;
import com.velrotor.reader.base.di.CoreAudioModule_GetAudioHttpClientFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideAudioCacheFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideAudioDatabaseProviderFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideAudioDownloadManagerFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideDefaultDataSourceFactoryFactory;
import com.velrotor.reader.base.di.CoreModule;
import com.velrotor.reader.base.di.CoreModule_ProvideAppPrefFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideAppResourcesFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideAudioPreferencesFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideContextHolderFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideDatabaseHelperFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideMoshiBuilderFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideNavigatorFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideRoomDatabaseFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideStorageFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideUserPreferencesFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideVolatileResourcesFactory;
import com.velrotor.reader.base.di.CoreNetworkModule;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideAuthenticateApiFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideCacheApiFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideContentApiFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideOkHttpClientFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideRetrofitBaseFactory;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel_Factory;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel_MembersInjector;
import com.velrotor.reader.base.modules.factory.TabBarItemFactory;
import com.velrotor.reader.base.modules.factory.VLModuleFactory;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.AutoDownloadReceiver;
import com.velrotor.reader.base.network.DownloadJobService;
import com.velrotor.reader.base.network.DownloadJobService_MembersInjector;
import com.velrotor.reader.base.network.DownloadService;
import com.velrotor.reader.base.network.DownloadService_MembersInjector;
import com.velrotor.reader.base.network.api.CacheApi;
import com.velrotor.reader.base.network.api.ContentApi;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.login.StandardLoginFragment;
import com.velrotor.reader.login.StandardLoginFragmentViewModel;
import com.velrotor.reader.login.StandardLoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.login.StandardLoginFragment_MembersInjector;
import com.velrotor.reader.onboarding.local.OnboardingActivity;
import com.velrotor.reader.onboarding.local.OnboardingActivity_MembersInjector;
import com.velrotor.reader.onboarding.url.OnboardingUrl;
import com.velrotor.reader.ui.ArticlesActivity;
import com.velrotor.reader.ui.BuyFragment;
import com.velrotor.reader.ui.BuyFragment_MembersInjector;
import com.velrotor.reader.ui.ExposeExternalBuy;
import com.velrotor.reader.ui.LoginBuyActivity;
import com.velrotor.reader.ui.LoginBuyActivity_MembersInjector;
import com.velrotor.reader.ui.PagesOverviewActivity;
import com.velrotor.reader.ui.SectionsOverviewActivity;
import com.velrotor.reader.ui.SubscriptionFragment;
import com.velrotor.reader.ui.SubscriptionFragment_MembersInjector;
import com.velrotor.reader.ui.VoucherFragment;
import com.velrotor.reader.ui.VoucherFragment_MembersInjector;
import com.velrotor.reader.ui.WebActivity;
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel;
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import com.google.android.exoplayer2.database.DatabaseProvider;

import di.PageModule;
import di.PageModule_ProvideTabBarItemFactoryFactory;
import di.RegionModule;
import di.RegionModule_ProvideVLModuleFactoryFactory;
import di.TabBarModule;
import di.TabBarModule_ProvidePodcastModuleClicksFactory;

import dk.velrotor.archive.ArchiveModule;
import dk.velrotor.archive_teaser.ArchiveTeaserModule;
import dk.velrotor.archive_teaser.ArchiveTeaserModuleHelper;
import dk.velrotor.article_teaser.ArticleTeaserModule;
import dk.velrotor.bookmarks.BookmarksFragment;
import dk.velrotor.bookmarks.BookmarksFragment_MembersInjector;
import dk.velrotor.demo.DemoFragment;
import dk.velrotor.demo.DemoFragment_MembersInjector;
import dk.velrotor.demo.DemoModule;
import dk.velrotor.dfp.DFPModule;
import dk.velrotor.live_feed.LiveFeedModule;
import dk.velrotor.live_feed.LiveFeedModule_Factory;
import dk.velrotor.live_feed.LiveFeedModule_MembersInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedContentFragment;
import dk.velrotor.live_feed.tabbaritem.LiveFeedContentFragment_MembersInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedFragment;
import dk.velrotor.mobile_edition.MobileEditionModule;
import dk.velrotor.my_downloads.MyDownloadsFragment;
import dk.velrotor.my_downloads.MyDownloadsFragment_MembersInjector;
import dk.velrotor.newest_issue.NewestIssueModule;
import dk.velrotor.newest_issue.NewestIssueModule_Factory;
import dk.velrotor.newest_issue.NewestIssueModule_MembersInjector;
import dk.velrotor.news_modules.ModulesPagesContainer;
import dk.velrotor.news_modules.NewsFragment;
import dk.velrotor.news_modules.NewsModulesFragmentHelper;
import dk.velrotor.news_modules.TabBarFragment;
import dk.velrotor.news_modules.TabBarFragment_MembersInjector;
import dk.velrotor.news_modules.UniverseActivity;
import dk.velrotor.news_modules.UniverseActivity_MembersInjector;
import dk.velrotor.news_modules.ui.InfoTabBarFragment;
import dk.velrotor.news_modules.ui.NewsModulesFragment;
import dk.velrotor.news_modules.ui.NewsUiFragment;
import dk.velrotor.news_modules.ui.NewsUiFragment_MembersInjector;
import dk.velrotor.news_modules.ui.VersionPreferenceFragment;
import dk.velrotor.publication.PublicationModule;
import dk.velrotor.publication.PublicationModule_Factory;
import dk.velrotor.publication.PublicationModule_MembersInjector;
import dk.velrotor.search.SearchModule;
import dk.velrotor.section.SectionModule;
import dk.velrotor.youtube.kiosk.YoutubeModule;
import dk.velrotor.youtube.tabbar.YoutubeTabBarFragment;

import com.google.android.exoplayer2.offline.DownloadManager;

import helpers.TabBarHelper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import mobileedition.MobileEditionHelper;
import mobileedition.SimpleFragment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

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

/**
 * The graph can be obtained only through builder(). The private constructor stops this outer class
 * from being instantiated, and every component type is a private nested class, so nothing outside
 * can create a component without going through the builder's checks.
 */
public final class DaggerApplicationGenericWrapper_HiltComponents_SingletonC {
  private DaggerApplicationGenericWrapper_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call and caches nothing between builds. Two builders therefore
   * produce two independent singleton graphs, each with its own AppResources, database, HTTP
   * clients and every other DoubleCheck value. Code that expects one shared instance app-wide must
   * keep and reuse a single built component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the graph exists. Only applicationContextModule has a setter
   * here, so the other six module fields stay null until build swaps each one for a default
   * instance.
   */
  public static final class Builder {
    /**
     * Supplies the application Context and Application that many singleton branches pass into
     * module methods. Because build checks this field first, the graph can never exist without it.
     */
    private ApplicationContextModule applicationContextModule;

    private CoreAudioModule coreAudioModule;

    private CoreModule coreModule;

    private CoreNetworkModule coreNetworkModule;

    private TabBarModule tabBarModule;

    private RegionModule regionModule;

    private PageModule pageModule;

    private Builder() {
    }

    /**
     * Rejects null right away through checkNotNull, which throws a NullPointerException, so a
     * missing context module fails at the call site instead of deep inside a provider later. It
     * returns the same builder for chaining, and calling it twice keeps only the last module
     * passed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * applicationContextModule is required and build throws if it was never set. Every other module
     * has a no-argument constructor, so a default instance is created when none was supplied.
     */
    public ApplicationGenericWrapper_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coreAudioModule == null) {
        this.coreAudioModule = new CoreAudioModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (coreNetworkModule == null) {
        this.coreNetworkModule = new CoreNetworkModule();
      }
      if (tabBarModule == null) {
        this.tabBarModule = new TabBarModule();
      }
      if (regionModule == null) {
        this.regionModule = new RegionModule();
      }
      if (pageModule == null) {
        this.pageModule = new PageModule();
      }
      // Modules are passed by position. SingletonCImpl declares its fields in a different order
      // (page, region, tabBar), but its constructor parameters run applicationContext, coreAudio,
      // core, coreNetwork, tabBar, region, page. This argument list must follow the constructor's
      // parameter order, not the field order, or modules of the same type could be misplaced.
      return new SingletonCImpl(applicationContextModule, coreAudioModule, coreModule, coreNetworkModule, tabBarModule, regionModule, pageModule);
    }
  }

  /**
   * Builds the component whose state outlives activity recreation. It needs only the singleton, so
   * build may be called any number of times, and each call returns a new ActivityRetainedCImpl
   * with its own lifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    @Override
    public ApplicationGenericWrapper_HiltComponents.ActivityRetainedC build() {
      // Nothing is checked or cached here. Each retained component starts empty and creates its
      // lifecycle object only when first asked.
      return new ActivityRetainedCImpl(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Pairs an Activity with the existing singleton and retained components. The activity must be
   * supplied before build, because checkBuilderRequirement throws an IllegalStateException when
   * the field is still null.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ApplicationGenericWrapper_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is handed on, but every value the resulting component injects comes from
      // singletonCImpl. Two activities built from the same retained component therefore receive
      // the same singleton objects and differ only in the objects the unscoped factory methods
      // create per injection.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Carries the whole parent chain so a fragment component can reach activity-level behaviour such
   * as the view model factory, while its injected fields still come from the singleton.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ApplicationGenericWrapper_HiltComponents.FragmentC build() {
      // A fragment is required. Calling build without fragment(...) throws instead of producing a
      // component that has no host fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Each view model creation supplies its own SavedStateHandle and ViewModelLifecycle, and both
   * must be set before build. The builder also carries the retained component, not an activity, so
   * nothing here holds a reference to a specific activity instance.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle lifecycle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public ApplicationGenericWrapper_HiltComponents.ViewModelC build() {
      // The requirements are checked in this order. If both are missing, the error names
      // SavedStateHandle first and the lifecycle check never runs.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(lifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, lifecycle);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Services hang directly off the singleton and skip the retained and activity levels, so a
   * service component can be built while no activity exists. build throws if service(...) was not
   * called first.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ApplicationGenericWrapper_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Created once per view model request. It holds one provider per supported view model class and
   * exposes them as a map keyed by fully qualified class name.
   */
  private static final class ViewModelCImpl extends ApplicationGenericWrapper_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Field initializers run before the constructor body, so this self reference is already set by
     * the time initialize passes it to each SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these providers is wrapped in DoubleCheck, so each get() constructs a new view
     * model. Any reuse of one view model across calls has to come from whoever keeps the returned
     * object.
     */
    private Provider<AudioPlayerUIViewModel> audioPlayerUIViewModelProvider;

    private Provider<AudioQueueViewModel> audioQueueViewModelProvider;

    private Provider<AudioUniverseViewModel> audioUniverseViewModelProvider;

    private Provider<Consent3SharedViewModel> consent3SharedViewModelProvider;

    private Provider<ConsentSharedViewModel> consentSharedViewModelProvider;

    private Provider<DynamicActivityViewModel> dynamicActivityViewModelProvider;

    private Provider<FloatingAudioPlayerViewModel> floatingAudioPlayerViewModelProvider;

    private Provider<PodcastOverviewViewModel> podcastOverviewViewModelProvider;

    private Provider<StandardLoginFragmentViewModel> standardLoginFragmentViewModelProvider;

    private Provider<VLModuleContainerViewModel> vLModuleContainerViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle lifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, lifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle lifecycleParam) {
      // The integer given to each SwitchingProvider selects the matching case in get(), from 0 for
      // AudioPlayerUIViewModel to 9 for VLModuleContainerViewModel. Ids must stay unique and in
      // step with the switch. An id with no case is not caught here; it throws AssertionError only
      // when get() is first called.
      this.audioPlayerUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.audioQueueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.audioUniverseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.consent3SharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.consentSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dynamicActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.floatingAudioPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.podcastOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.standardLoginFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.vLModuleContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new ImmutableMap on each call, sized for ten entries, one per provider above. The
      // raw Provider casts are needed because a Provider<AudioPlayerUIViewModel> is not a
      // Provider<ViewModel> under Java generics. ImmutableMap.Builder throws at build() if a key
      // repeats, so adding a view model under an existing class name fails here. Lookup is by
      // class-name string, so renaming or moving a view model class changes its key, and the key
      // set in ActivityCImpl must change with it.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(10).put("com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel", (Provider) audioPlayerUIViewModelProvider).put("com.velrotor.reader.audio.universe.queue.AudioQueueViewModel", (Provider) audioQueueViewModelProvider).put("com.velrotor.reader.audio.universe.AudioUniverseViewModel", (Provider) audioUniverseViewModelProvider).put("com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel", (Provider) consent3SharedViewModelProvider).put("com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel", (Provider) consentSharedViewModelProvider).put("com.velrotor.reader.DynamicActivityViewModel", (Provider) dynamicActivityViewModelProvider).put("com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel", (Provider) floatingAudioPlayerViewModelProvider).put("com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel", (Provider) podcastOverviewViewModelProvider).put("com.velrotor.reader.login.StandardLoginFragmentViewModel", (Provider) standardLoginFragmentViewModelProvider).put("com.velrotor.reader.base.modules.VLModuleContainerViewModel", (Provider) vLModuleContainerViewModelProvider).build();
    }

    /**
     * One class serves every view model, so the component needs no separate factory class per
     * type. The id fixed in initialize picks the branch, and the three parent references let each
     * branch reach singleton providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are resolved when get() runs, not when the provider was created. In case 0,
        // for example, audioRepository() builds a new AudioRepository, while AudioPlayerHelper and
        // Navigator come from DoubleCheck providers and are the same objects every time.
        switch (id) {
          case 0: // AudioPlayerUIViewModel
          return (T) new AudioPlayerUIViewModel(singletonCImpl.audioRepository(), singletonCImpl.provideAudioHelperProvider.get(), singletonCImpl.navigatorProvider.get());

          case 1: // AudioQueueViewModel
          // Arguments are evaluated left to right, so AppResources and AudioPreferences are
          // resolved before the repository is built. Every call creates a separate
          // AudioRepository, so two AudioQueueViewModels never share one, though both share the
          // same AudioPlayerManager.
          return (T) new AudioQueueViewModel(singletonCImpl.appResourcesProvider.get(), singletonCImpl.audioPreferencesProvider.get(), singletonCImpl.audioRepository(), singletonCImpl.provideAudioHelperProvider.get(), singletonCImpl.audioPlayerManagerProvider.get());

          case 2: // AudioUniverseViewModel
          return (T) new AudioUniverseViewModel(singletonCImpl.audioRepository(), singletonCImpl.audioPreferencesProvider.get(), singletonCImpl.appResourcesProvider.get(), singletonCImpl.navigatorProvider.get());

          case 3: // Consent3SharedViewModel
          return (T) new Consent3SharedViewModel(singletonCImpl.appResourcesProvider.get());

          case 4: // ConsentSharedViewModel
          return (T) new ConsentSharedViewModel(singletonCImpl.appResourcesProvider.get());

          case 5: // DynamicActivityViewModel
          return (T) new DynamicActivityViewModel(singletonCImpl.audioPlayerManagerProvider.get(), singletonCImpl.provideAudioHelperProvider.get());

          case 6: // FloatingAudioPlayerViewModel
          // Takes no constructor dependencies; the only thing this branch adds is creation through
          // the Hilt map.
          return (T) new FloatingAudioPlayerViewModel();

          case 7: // PodcastOverviewViewModel
          // Six arguments, all of them singletons. Two PodcastOverviewViewModels built in a row
          // therefore differ only in their own state, not in the helpers, DAO or preferences they
          // hold.
          return (T) new PodcastOverviewViewModel(singletonCImpl.appResourcesProvider.get(), singletonCImpl.audioPlayerManagerProvider.get(), singletonCImpl.provideAudioHelperProvider.get(), singletonCImpl.podcastDaoHelperProvider.get(), singletonCImpl.navigatorProvider.get(), singletonCImpl.audioPreferencesProvider.get());

          case 8: // StandardLoginFragmentViewModel
          return (T) new StandardLoginFragmentViewModel(singletonCImpl.authenticateManagerProvider.get(), singletonCImpl.appResourcesProvider.get(), singletonCImpl.userPreferencesProvider.get());

          case 9: // VLModuleContainerViewModel
          // Constructed through its factory with the singleton VLModuleFactory, and only then is
          // its AppResources field set. That field is therefore still unset while the constructor
          // runs.
          return (T) injectVLModuleContainerViewModel(VLModuleContainerViewModel_Factory.newInstance(singletonCImpl.vLModuleFactoryProvider.get()));

          // Reached only if initialize passed an id outside 0 to 9. The bad id is carried in the
          // error.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Sets fields after construction and returns the same instance, so the call can be chained
       * inside the return expression of case 9.
       */
      private VLModuleContainerViewModel injectVLModuleContainerViewModel(
          VLModuleContainerViewModel instance) {
        VLModuleContainerViewModel_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
        return instance;
      }
    }
  }

  /**
   * Sets injectable fields on activities. Every value comes from the singleton component:
   * DoubleCheck providers hand out shared instances, while kioskRepository(), openCatalogHelper()
   * and audioRepository() build a new object on each call.
   */
  private static final class ActivityCImpl extends ApplicationGenericWrapper_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject method forwards to a private twin that returns the instance. The caller
     * only needs the side effect of the fields being set.
     */
    @Override
    public void injectBaseKtActivity(BaseKtActivity baseKtActivity) {
      injectBaseKtActivity2(baseKtActivity);
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
      injectWebActivity2(webActivity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity2(splashScreenActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectPodcastOverviewActivity(PodcastOverviewActivity podcastOverviewActivity) {
      injectPodcastOverviewActivity2(podcastOverviewActivity);
    }

    @Override
    public void injectSectionsOverviewActivity(SectionsOverviewActivity sectionsOverviewActivity) {
      injectSectionsOverviewActivity2(sectionsOverviewActivity);
    }

    @Override
    public void injectDebugSettingsActivity(DebugSettingsActivity debugSettingsActivity) {
      injectDebugSettingsActivity2(debugSettingsActivity);
    }

    @Override
    public void injectUniverseActivity(UniverseActivity universeActivity) {
      injectUniverseActivity2(universeActivity);
    }

    @Override
    public void injectArticlesActivity(ArticlesActivity articlesActivity) {
      injectArticlesActivity2(articlesActivity);
    }

    @Override
    public void injectSpreadActivity(SpreadActivity spreadActivity) {
      injectSpreadActivity2(spreadActivity);
    }

    @Override
    public void injectPagesOverviewActivity(PagesOverviewActivity pagesOverviewActivity) {
      injectPagesOverviewActivity2(pagesOverviewActivity);
    }

    @Override
    public void injectOnboardingUrl(OnboardingUrl onboardingUrl) {
      injectOnboardingUrl2(onboardingUrl);
    }

    @Override
    public void injectAudioQueueActivity(AudioQueueActivity audioQueueActivity) {
      injectAudioQueueActivity2(audioQueueActivity);
    }

    @Override
    public void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity) {
      injectImageGalleryActivity2(imageGalleryActivity);
    }

    @Override
    public void injectDynamicActivity(DynamicActivity dynamicActivity) {
      injectDynamicActivity2(dynamicActivity);
    }

    @Override
    public void injectLoginBuyActivity(LoginBuyActivity loginBuyActivity) {
      injectLoginBuyActivity2(loginBuyActivity);
    }

    /**
     * Names the view model classes Hilt may create through this activity's factory. The ten keys
     * must stay in step with the ten entries in ViewModelCImpl's map. ImmutableSet.of drops
     * duplicates silently, so a key listed twice does not fail here the way a duplicate map key
     * does.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(AudioPlayerUIViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), Consent3SharedViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), ConsentSharedViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), DynamicActivityViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), FloatingAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), PodcastOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), StandardLoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provideKey(), VLModuleContainerViewModel_HiltModules_KeyModule_ProvideFactory.provideKey());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call creates a new builder bound to this activity component, so every fragment of the
      // same activity gets the same parent chain.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call produces a new factory from the key set and a new ViewModelCBuilder. That
      // builder carries the retained component rather than this activity component, so the view
      // model components it builds keep no reference to this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Sets the nine BaseKtActivity fields. OpenCatalogHelper, AudioRepository and KioskRepository
     * are built fresh for this activity, and AudioRepository and KioskRepository each build their
     * own TeaserRepository. AppResources, AppPrefs, AudioPlayerHelper, AuthenticateManager,
     * Navigator and UserPreferences are the singleton instances.
     */
    private BaseKtActivity injectBaseKtActivity2(BaseKtActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets the BaseKtActivity fields first, then the three BaseActivity fields. Navigator and
     * AuthenticateManager go through both injectors, but they come from DoubleCheck providers, so
     * whichever fields these calls write end up holding the same object.
     */
    private WebActivity injectWebActivity2(WebActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Follows the WebActivity pattern and adds three SplashScreenActivity fields.
     * audioRepository() runs twice, once for BaseKtActivity and once here, so the activity is
     * given two distinct repositories, each with its own TeaserRepository. AppPrefs and
     * AppResources are singletons, so repeating them hands over the same objects.
     */
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      SplashScreenActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      SplashScreenActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      SplashScreenActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * Sets only Navigator and AppResources, both singletons. No BaseKtActivity or BaseActivity
     * injector runs for this activity.
     */
    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      OnboardingActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * Sets only the BaseKtActivity fields, with no BaseActivity or subclass members.
     */
    private PodcastOverviewActivity injectPodcastOverviewActivity2(
        PodcastOverviewActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    /**
     * Same shape as WebActivity: the BaseKtActivity fields, then the three BaseActivity fields.
     */
    private SectionsOverviewActivity injectSectionsOverviewActivity2(
        SectionsOverviewActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    private DebugSettingsActivity injectDebugSettingsActivity2(DebugSettingsActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * After the BaseKtActivity fields, UniverseActivity gets the singleton TabBarItemFactory and
     * another KioskRepository. The two kioskRepository() calls build two separate repositories
     * with separate TeaserRepositories, so the activity's two KioskRepository fields never point
     * to the same object.
     */
    private UniverseActivity injectUniverseActivity2(UniverseActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      UniverseActivity_MembersInjector.injectTabBarFactory(instance, singletonCImpl.tabBarItemFactoryProvider.get());
      UniverseActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      UniverseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    private ArticlesActivity injectArticlesActivity2(ArticlesActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    private SpreadActivity injectSpreadActivity2(SpreadActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    private PagesOverviewActivity injectPagesOverviewActivity2(PagesOverviewActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Sets only the BaseKtActivity fields, like PodcastOverviewActivity.
     */
    private OnboardingUrl injectOnboardingUrl2(OnboardingUrl instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private AudioQueueActivity injectAudioQueueActivity2(AudioQueueActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private ImageGalleryActivity injectImageGalleryActivity2(ImageGalleryActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Besides the BaseKtActivity and BaseActivity fields, DynamicActivity gets an AudioRepository
     * from its own injector. It is a second instance, separate from the one given to
     * BaseKtActivity.
     */
    private DynamicActivity injectDynamicActivity2(DynamicActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      DynamicActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      return instance;
    }

    /**
     * AuthenticateManager is written three times, through the BaseKtActivity, BaseActivity and
     * LoginBuyActivity injectors. All three receive the single DoubleCheck instance.
     */
    private LoginBuyActivity injectLoginBuyActivity2(LoginBuyActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectProvideAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      BaseKtActivity_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      LoginBuyActivity_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      return instance;
    }
  }

  /**
   * Sets fields on fragments. Like the activity component, it reads every dependency from
   * singletonCImpl and keeps the activity component only to delegate view model factory requests.
   */
  private static final class FragmentCImpl extends ApplicationGenericWrapper_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates so a fragment and its host activity use the same ten view model keys and a
      // builder bound to the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectModulesPagesContainer(ModulesPagesContainer modulesPagesContainer) {
      injectModulesPagesContainer2(modulesPagesContainer);
    }

    @Override
    public void injectInfoTabBarFragment(InfoTabBarFragment infoTabBarFragment) {
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
      injectSubscriptionFragment2(subscriptionFragment);
    }

    @Override
    public void injectStandardLoginFragment(StandardLoginFragment standardLoginFragment) {
      injectStandardLoginFragment2(standardLoginFragment);
    }

    @Override
    public void injectAuthFragment(AuthFragment authFragment) {
      injectAuthFragment2(authFragment);
    }

    @Override
    public void injectDemoFragment(DemoFragment demoFragment) {
      injectDemoFragment2(demoFragment);
    }

    @Override
    public void injectVersionPreferenceFragment(
        VersionPreferenceFragment versionPreferenceFragment) {
    }

    @Override
    public void injectSimpleFragment(SimpleFragment simpleFragment) {
      injectSimpleFragment2(simpleFragment);
    }

    @Override
    public void injectNewsModulesFragment(NewsModulesFragment newsModulesFragment) {
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
      injectNewsFragment2(newsFragment);
    }

    @Override
    public void injectLiveFeedContentFragment(LiveFeedContentFragment liveFeedContentFragment) {
      injectLiveFeedContentFragment2(liveFeedContentFragment);
    }

    @Override
    public void injectMyDownloadsFragment(MyDownloadsFragment myDownloadsFragment) {
      injectMyDownloadsFragment2(myDownloadsFragment);
    }

    @Override
    public void injectYoutubeTabBarFragment(YoutubeTabBarFragment youtubeTabBarFragment) {
    }

    @Override
    public void injectTabBarFragment(TabBarFragment tabBarFragment) {
      injectTabBarFragment2(tabBarFragment);
    }

    @Override
    public void injectNewsUiFragment(NewsUiFragment newsUiFragment) {
      injectNewsUiFragment2(newsUiFragment);
    }

    @Override
    public void injectAudioUniverseFragment(AudioUniverseFragment audioUniverseFragment) {
      injectAudioUniverseFragment2(audioUniverseFragment);
    }

    @Override
    public void injectPodcastOverviewFragment(PodcastOverviewFragment podcastOverviewFragment) {
      injectPodcastOverviewFragment2(podcastOverviewFragment);
    }

    @Override
    public void injectAudioQueueFragment(AudioQueueFragment audioQueueFragment) {
      injectAudioQueueFragment2(audioQueueFragment);
    }

    @Override
    public void injectAudioPlayerUIBottomSheet(
        AudioPlayerUIBottomSheet audioPlayerUIBottomSheet) {
      injectAudioPlayerUIBottomSheet2(audioPlayerUIBottomSheet);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectVoucherFragment(VoucherFragment voucherFragment) {
      injectVoucherFragment2(voucherFragment);
    }

    @Override
    public void injectLiveFeedFragment(LiveFeedFragment liveFeedFragment) {
      injectLiveFeedFragment2(liveFeedFragment);
    }

    @Override
    public void injectBookmarksFragment(BookmarksFragment bookmarksFragment) {
      injectBookmarksFragment2(bookmarksFragment);
    }

    @Override
    public void injectBuyFragment(BuyFragment buyFragment) {
      injectBuyFragment2(buyFragment);
    }

    /**
     * BaseFragment, and the subclasses below that use the same single call, get only the singleton
     * AppResources.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    private AuthFragment injectAuthFragment2(AuthFragment instance) {
      AuthFragment_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      return instance;
    }

    private SimpleFragment injectSimpleFragment2(SimpleFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * StandardLoginFragment also receives the singleton ExposeExternalBuy. BuyFragment receives
     * the same object, so any state held in it is shared by both fragments.
     */
    private StandardLoginFragment injectStandardLoginFragment2(StandardLoginFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      StandardLoginFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      StandardLoginFragment_MembersInjector.injectExposeExternalBuy(instance, singletonCImpl.exposeExternalBuyProvider.get());
      return instance;
    }

    /**
     * TabBarFragment does not go through the BaseFragment injector. Its AppResources comes from
     * its own injector, together with the singleton TabBarItemFactory and AuthenticateManager.
     */
    private TabBarFragment injectTabBarFragment2(TabBarFragment instance) {
      TabBarFragment_MembersInjector.injectTabBarFactory(instance, singletonCImpl.tabBarItemFactoryProvider.get());
      TabBarFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      TabBarFragment_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      return instance;
    }

    private ModulesPagesContainer injectModulesPagesContainer2(
        ModulesPagesContainer instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * NewsUiFragment likewise skips BaseFragment and gets Navigator and AppResources from its own
     * injector, both singletons.
     */
    private NewsUiFragment injectNewsUiFragment2(NewsUiFragment instance) {
      NewsUiFragment_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      NewsUiFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    private PodcastOverviewFragment injectPodcastOverviewFragment2(
        PodcastOverviewFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    private AudioUniverseFragment injectAudioUniverseFragment2(AudioUniverseFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * DemoFragment gets a new OpenCatalogHelper and a new KioskRepository for each fragment
     * instance. It receives no AppResources field.
     */
    private DemoFragment injectDemoFragment2(DemoFragment instance) {
      DemoFragment_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      DemoFragment_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      return instance;
    }

    private SubscriptionFragment injectSubscriptionFragment2(SubscriptionFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      SubscriptionFragment_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      SubscriptionFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private LiveFeedFragment injectLiveFeedFragment2(LiveFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * Receives a new AudioRepository but the shared AudioPlayerHelper, so any state held in the
     * helper is common to every screen that has it.
     */
    private AudioQueueFragment injectAudioQueueFragment2(AudioQueueFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      AudioQueueFragment_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      AudioQueueFragment_MembersInjector.injectMAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      return instance;
    }

    /**
     * No BaseFragment injector runs for this type. All four fields are singletons, including
     * PodcastDaoHelper and AudioPreferences.
     */
    private AudioPlayerUIBottomSheet injectAudioPlayerUIBottomSheet2(
        AudioPlayerUIBottomSheet instance) {
      AudioPlayerUIBottomSheet_MembersInjector.injectMAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      AudioPlayerUIBottomSheet_MembersInjector.injectMPodcastDaoHelper(instance, singletonCImpl.podcastDaoHelperProvider.get());
      AudioPlayerUIBottomSheet_MembersInjector.injectMAppResources(instance, singletonCImpl.appResourcesProvider.get());
      AudioPlayerUIBottomSheet_MembersInjector.injectMPreferences(instance, singletonCImpl.audioPreferencesProvider.get());
      return instance;
    }

    private LiveFeedContentFragment injectLiveFeedContentFragment2(
        LiveFeedContentFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      LiveFeedContentFragment_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      LiveFeedContentFragment_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    private VoucherFragment injectVoucherFragment2(VoucherFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      VoucherFragment_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      VoucherFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
      return instance;
    }

    private BookmarksFragment injectBookmarksFragment2(BookmarksFragment instance) {
      BookmarksFragment_MembersInjector.injectMNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Uses the singleton ExposeExternalBuy, which holds the KioskRepository it got when first
     * created, next to a separate KioskRepository built just for this fragment.
     */
    private BuyFragment injectBuyFragment2(BuyFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      BuyFragment_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BuyFragment_MembersInjector.injectExposeExternalBuy(instance, singletonCImpl.exposeExternalBuyProvider.get());
      return instance;
    }

    /**
     * DatabaseHelper and AuthenticateManager are singletons. OpenCatalogHelper and KioskRepository
     * are new for each fragment instance.
     */
    private MyDownloadsFragment injectMyDownloadsFragment2(MyDownloadsFragment instance) {
      MyDownloadsFragment_MembersInjector.injectMAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      MyDownloadsFragment_MembersInjector.injectDbHelper(instance, singletonCImpl.provideDatabaseHelperProvider.get());
      MyDownloadsFragment_MembersInjector.injectMOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      MyDownloadsFragment_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      return instance;
    }
  }

  /**
   * Sets fields on services from singleton providers only. A service component is tied to no
   * activity.
   */
  private static final class ServiceCImpl extends ApplicationGenericWrapper_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectAudioStreamingService(AudioStreamingService audioStreamingService) {
      injectAudioStreamingService2(audioStreamingService);
    }

    @Override
    public void injectAudioDownloadService(AudioDownloadService audioDownloadService) {
      injectAudioDownloadService2(audioDownloadService);
    }

    @Override
    public void injectDownloadJobService(DownloadJobService downloadJobService) {
      injectDownloadJobService2(downloadJobService);
    }

    @Override
    public void injectAudioDownloadQueueService(
        AudioDownloadQueueService audioDownloadQueueService) {
      injectAudioDownloadQueueService2(audioDownloadQueueService);
    }

    @Override
    public void injectDownloadService(DownloadService downloadService) {
      injectDownloadService2(downloadService);
    }

    /**
     * AudioStreamingService shares AudioPlayerHelper and Navigator with every activity but gets
     * its own AudioRepository.
     */
    private AudioStreamingService injectAudioStreamingService2(AudioStreamingService instance) {
      AudioStreamingService_MembersInjector.injectAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      AudioStreamingService_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      AudioStreamingService_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      return instance;
    }

    /**
     * The DownloadManager given here is the singleton from case 5 of the singleton switch. It is
     * the same object passed to AudioDownloadTracker's constructor.
     */
    private AudioDownloadService injectAudioDownloadService2(AudioDownloadService instance) {
      AudioDownloadService_MembersInjector.injectAudioDownloadManager(instance, singletonCImpl.provideAudioDownloadManagerProvider.get());
      AudioDownloadService_MembersInjector.injectMAudioHelper(instance, singletonCImpl.provideAudioHelperProvider.get());
      AudioDownloadService_MembersInjector.injectMAudioRepository(instance, singletonCImpl.audioRepository());
      return instance;
    }

    private DownloadJobService injectDownloadJobService2(DownloadJobService instance) {
      DownloadJobService_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      DownloadJobService_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      DownloadJobService_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * Gets the shared DownloadManager and the singleton VelrotorDatabase, the same database that
     * PodcastDaoHelper, AudioPlayerManager and AudioPlayerHelper receive.
     */
    private AudioDownloadQueueService injectAudioDownloadQueueService2(
        AudioDownloadQueueService instance) {
      AudioDownloadQueueService_MembersInjector.injectAudioDownloadManager(instance, singletonCImpl.provideAudioDownloadManagerProvider.get());
      AudioDownloadQueueService_MembersInjector.injectAppDatabase(instance, singletonCImpl.velrotorDatabaseProvider.get());
      AudioDownloadQueueService_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      return instance;
    }

    private DownloadService injectDownloadService2(DownloadService instance) {
      DownloadService_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      return instance;
    }
  }

  /**
   * Sits between the singleton and the activity components. It owns one ActivityRetainedLifecycle,
   * created on first request and returned on every later call.
   */
  private static final class ActivityRetainedCImpl extends ApplicationGenericWrapper_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps the lifecycle to one instance per retained component. Every activity
      // component created from this retained component is given the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder for each activity; all of them share this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          // The lifecycle comes from Hilt's own factory method; no module of this app supplies it.
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the module instances and every app-wide provider. DoubleCheck values live as long as
   * this object, and child components reach them through the singletonCImpl reference they all
   * carry.
   */
  private static final class SingletonCImpl extends ApplicationGenericWrapper_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final CoreAudioModule coreAudioModule;

    private final CoreModule coreModule;

    private final CoreNetworkModule coreNetworkModule;

    private final PageModule pageModule;

    private final RegionModule regionModule;

    private final TabBarModule tabBarModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<ContextHolder> provideContextHolderProvider;

    private Provider<AppResources> appResourcesProvider;

    private Provider<OkHttpClient> getAudioHttpClientProvider;

    private Provider<VolatileResources> volatileResourcesProvider;

    private Provider<CacheApi> provideCacheApiProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    /**
     * Typed Object because its value is a WorkerAssistedFactory built as an anonymous class in
     * case 3. It is cast back through a raw Provider when placed in the worker map.
     */
    private Provider<Object> bindAudioFileCleanupFactoryProvider;

    private Provider<Cache> provideAudioCacheProvider;

    private Provider<DatabaseProvider> provideAudioDatabaseProvider;

    private Provider<com.google.android.exoplayer2.upstream.DataSource.Factory> provideDefaultDataSourceFactoryProvider;

    private Provider<DownloadManager> provideAudioDownloadManagerProvider;

    private Provider<AudioDownloadTracker> audioDownloadTrackerProvider;

    private Provider<VelrotorDatabase> velrotorDatabaseProvider;

    private Provider<DatabaseHelper> provideDatabaseHelperProvider;

    private Provider<PodcastDaoHelper> podcastDaoHelperProvider;

    private Provider<AudioPreferences> audioPreferencesProvider;

    private Provider<Storage> provideStorageProvider;

    private Provider<Moshi.Builder> provideMoshiBuilderProvider;

    private Provider<AppPrefs> appPrefsProvider;

    private Provider<Retrofit.Builder> getRetrofitBaseProvider;

    private Provider<ContentApi> provideContentApiProvider;

    private Provider<AuthenticateApi> provideAuthenticateApiProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<AuthenticateManager> authenticateManagerProvider;

    private Provider<AudioPlayerHelper> provideAudioHelperProvider;

    private Provider<NewsModulesHelper> newsModulesHelperProvider;

    private Provider<PagerHelper> pagerHelperProvider;

    private Provider<NewsModulesFragmentHelper> newsModulesFragmentHelperProvider;

    private Provider<KioskHelper> kioskHelperProvider;

    private Provider<SectionHelper> sectionHelperProvider;

    private Provider<BookmarksHelper> bookmarksHelperProvider;

    private Provider<LoginHelper> loginHelperProvider;

    private Provider<TeaserHelper> teaserHelperProvider;

    private Provider<PodcastHelper> podcastHelperProvider;

    private Provider<SearchHelper> searchHelperProvider;

    private Provider<ArchiveHelper> archiveHelperProvider;

    private Provider<UniverseHelper> universeHelperProvider;

    private Provider<VideoHelper> videoHelperProvider;

    private Provider<LiveFeedHelper> liveFeedHelperProvider;

    private Provider<ArticleHelper> articleHelperProvider;

    private Provider<TeaserModuleHelper> teaserModuleHelperProvider;

    private Provider<TabBarItemFactory> tabBarItemFactoryProvider;

    private Provider<NewestIssueModule> newestIssueModuleProvider;

    private Provider<SectionModule> sectionModuleProvider;

    private Provider<PublicationModule> publicationModuleProvider;

    private Provider<YoutubeModule> youtubeModule2Provider;

    private Provider<ArchiveModule> archiveModuleProvider;

    private Provider<LiveFeedModule> liveFeedModuleProvider;

    private Provider<AudioPlayerManager> audioPlayerManagerProvider;

    private Provider<ArticleTeaserModule> articleTeaserModuleProvider;

    private Provider<SearchModule> searchModuleProvider;

    private Provider<ArchiveTeaserModule> archiveTeaserModuleProvider;

    private Provider<DFPHelper> dFPHelperProvider;

    private Provider<DFPModule> dFPModuleProvider;

    private Provider<PodcastModule.PodcastModuleClicks> podcastModuleClicksProvider;

    private Provider<PodcastModule> podcastModuleProvider;

    private Provider<MobileEditionHelper> mobileEditionHelperProvider;

    private Provider<MobileEditionModule> mobileEditionModuleProvider;

    private Provider<TabBarHelper> tabBarHelperProvider;

    private Provider<DemoModule> demoModuleProvider;

    private Provider<VLModuleFactory> vLModuleFactoryProvider;

    private Provider<ExposeExternalBuy> exposeExternalBuyProvider;

    /**
     * Stores the modules, then assigns all providers. No provider is resolved here, so building
     * the component creates none of the objects it describes. The first get() on each provider
     * does that work.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CoreAudioModule coreAudioModuleParam, CoreModule coreModuleParam,
        CoreNetworkModule coreNetworkModuleParam, TabBarModule tabBarModuleParam,
        RegionModule regionModuleParam, PageModule pageModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.coreAudioModule = coreAudioModuleParam;
      this.coreModule = coreModuleParam;
      this.coreNetworkModule = coreNetworkModuleParam;
      this.pageModule = pageModuleParam;
      this.regionModule = regionModuleParam;
      this.tabBarModule = tabBarModuleParam;

      initialize(applicationContextModuleParam, coreAudioModuleParam, coreModuleParam, coreNetworkModuleParam, tabBarModuleParam, regionModuleParam, pageModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final CoreAudioModule coreAudioModuleParam, final CoreModule coreModuleParam,
        final CoreNetworkModule coreNetworkModuleParam, final TabBarModule tabBarModuleParam,
        final RegionModule regionModuleParam, final PageModule pageModuleParam) {
      // Assignments follow dependency order. VolatileResources (id 2) is set before AppResources
      // (id 1) because building AppResources calls volatileResourcesProvider.get(), so ids do not
      // match line order. DoubleCheck.provider only wraps and never calls get(), so the strict
      // rule is that every field must be assigned before any get() runs.
      this.provideContextHolderProvider = DoubleCheck.provider(new SwitchingProvider<ContextHolder>(singletonCImpl, 0));
      this.volatileResourcesProvider = DoubleCheck.provider(new SwitchingProvider<VolatileResources>(singletonCImpl, 2));
      this.appResourcesProvider = DoubleCheck.provider(new SwitchingProvider<AppResources>(singletonCImpl, 1));
      this.provideAudioDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseProvider>(singletonCImpl, 6));
      this.provideAudioCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 7));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(singletonCImpl, 11));
      this.getAudioHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
      this.provideDefaultDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<com.google.android.exoplayer2.upstream.DataSource.Factory>(singletonCImpl, 8));
      // Tracing a first audioDownloadTrackerProvider.get(): id 4 asks id 5 for the
      // DownloadManager. Id 5 resolves id 6 DatabaseProvider, id 7 Cache (which reads AppResources
      // and that same DatabaseProvider) and id 8 DataSource.Factory. Id 8 needs id 9, which wraps
      // id 10 OkHttpClient and reads id 11 UserPreferences. Each value is cached, so later calls
      // skip the whole chain.
      this.provideAudioDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 5));
      this.audioDownloadTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AudioDownloadTracker>(singletonCImpl, 4));
      this.provideDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHelper>(singletonCImpl, 12));
      this.velrotorDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VelrotorDatabase>(singletonCImpl, 14));
      this.audioPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AudioPreferences>(singletonCImpl, 15));
      this.provideStorageProvider = DoubleCheck.provider(new SwitchingProvider<Storage>(singletonCImpl, 16));
      this.podcastDaoHelperProvider = DoubleCheck.provider(new SwitchingProvider<PodcastDaoHelper>(singletonCImpl, 13));
      this.provideMoshiBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Moshi.Builder>(singletonCImpl, 19));
      this.appPrefsProvider = DoubleCheck.provider(new SwitchingProvider<AppPrefs>(singletonCImpl, 20));
      this.getRetrofitBaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 18));
      this.provideContentApiProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(singletonCImpl, 17));
      this.provideCacheApiProvider = DoubleCheck.provider(new SwitchingProvider<CacheApi>(singletonCImpl, 21));
      // SingleCheck caches the worker factory without locking, so two threads racing on the first
      // get() may each build one. The factory keeps no state other than its reference to this
      // component, and once a value is stored, later calls return it.
      this.bindAudioFileCleanupFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 3));
      this.provideAuthenticateApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticateApi>(singletonCImpl, 23));
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, 24));
      this.authenticateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticateManager>(singletonCImpl, 22));
      // Helper providers 26 to 41 are left unscoped and handed to TabBarItemFactory as Provider
      // objects, so each get() on them creates a new helper. The factory itself (id 25) is scoped
      // and built once.
      this.newsModulesHelperProvider = new SwitchingProvider<>(singletonCImpl, 26);
      this.pagerHelperProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.newsModulesFragmentHelperProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.kioskHelperProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.sectionHelperProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bookmarksHelperProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.loginHelperProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.teaserHelperProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.podcastHelperProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.searchHelperProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.archiveHelperProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.universeHelperProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.videoHelperProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.liveFeedHelperProvider = new SwitchingProvider<>(singletonCImpl, 39);
      this.articleHelperProvider = new SwitchingProvider<>(singletonCImpl, 40);
      this.teaserModuleHelperProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.tabBarItemFactoryProvider = DoubleCheck.provider(new SwitchingProvider<TabBarItemFactory>(singletonCImpl, 25));
      // Module providers 43 to 49 and 52 to 61 are likewise unscoped and go to VLModuleFactory as
      // providers, so each get() builds a fresh module. The objects they depend on, such as
      // AudioPlayerManager and PodcastModuleClicks, are DoubleCheck singletons shared by every
      // module built.
      this.newestIssueModuleProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.sectionModuleProvider = new SwitchingProvider<>(singletonCImpl, 44);
      this.publicationModuleProvider = new SwitchingProvider<>(singletonCImpl, 45);
      this.youtubeModule2Provider = new SwitchingProvider<>(singletonCImpl, 46);
      this.archiveModuleProvider = new SwitchingProvider<>(singletonCImpl, 47);
      this.liveFeedModuleProvider = new SwitchingProvider<>(singletonCImpl, 48);
      // AudioPlayerHelper (id 51) is assigned before AudioPlayerManager (id 50) because the
      // manager's constructor takes the helper.
      this.provideAudioHelperProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerHelper>(singletonCImpl, 51));
      this.audioPlayerManagerProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerManager>(singletonCImpl, 50));
      this.articleTeaserModuleProvider = new SwitchingProvider<>(singletonCImpl, 49);
      this.searchModuleProvider = new SwitchingProvider<>(singletonCImpl, 52);
      this.archiveTeaserModuleProvider = new SwitchingProvider<>(singletonCImpl, 53);
      this.dFPHelperProvider = new SwitchingProvider<>(singletonCImpl, 54);
      this.dFPModuleProvider = new SwitchingProvider<>(singletonCImpl, 55);
      this.podcastModuleClicksProvider = DoubleCheck.provider(new SwitchingProvider<PodcastModule.PodcastModuleClicks>(singletonCImpl, 57));
      this.podcastModuleProvider = new SwitchingProvider<>(singletonCImpl, 56);
      this.mobileEditionHelperProvider = new SwitchingProvider<>(singletonCImpl, 58);
      this.mobileEditionModuleProvider = new SwitchingProvider<>(singletonCImpl, 59);
      this.tabBarHelperProvider = new SwitchingProvider<>(singletonCImpl, 60);
      this.demoModuleProvider = new SwitchingProvider<>(singletonCImpl, 61);
      // VLModuleFactory is assigned after all sixteen module and helper providers its branch
      // reads, keeping the dependency order used throughout this method.
      this.vLModuleFactoryProvider = DoubleCheck.provider(new SwitchingProvider<VLModuleFactory>(singletonCImpl, 42));
      this.exposeExternalBuyProvider = DoubleCheck.provider(new SwitchingProvider<ExposeExternalBuy>(singletonCImpl, 62));
    }

    @Override
    public void injectApplicationGenericWrapper(ApplicationGenericWrapper application) {
      // Run once by the application to set its fields. The DoubleCheck singletons it asks for are
      // built here, so later injections find them already cached.
      injectApplicationGenericWrapper2(application);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call, each bound to this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on each call; services never go through the retained component.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public AppPrefs getAppPrefs() {
      // Gives code that holds only the component interface the singleton AppPrefs, the same
      // instance on every call.
      return appPrefsProvider.get();
    }

    /**
     * Unscoped: every call builds a new KioskRepository and, through teaserRepository(), a new
     * TeaserRepository, while ContentApi, DatabaseHelper and AppResources are shared singletons.
     * For example, the ArticleTeaserModule branch calls teaserRepository() once directly and again
     * inside kioskRepository() and audioRepository(), so one module build creates three
     * TeaserRepository objects.
     */
    private KioskRepository kioskRepository() {
      return new KioskRepository(provideContentApiProvider.get(), provideDatabaseHelperProvider.get(), teaserRepository(), appResourcesProvider.get());
    }

    /**
     * Builds a new helper per call from five singletons. If AuthenticateManager has not been
     * resolved yet, this call builds it, and that construction builds a KioskRepository of its
     * own.
     */
    private OpenCatalogHelper openCatalogHelper() {
      return new OpenCatalogHelper(appResourcesProvider.get(), navigatorProvider.get(), appPrefsProvider.get(), provideContentApiProvider.get(), authenticateManagerProvider.get());
    }

    /**
     * New on each call; only its three arguments are shared singletons.
     */
    private TeaserRepository teaserRepository() {
      return new TeaserRepository(provideContentApiProvider.get(), appResourcesProvider.get(), provideDatabaseHelperProvider.get());
    }

    /**
     * New on each call. A first call can set off long chains: podcastDaoHelper pulls
     * VelrotorDatabase, AudioPreferences, Storage and the audio Cache, and provideCacheApiProvider
     * pulls the Retrofit.Builder, which needs OkHttpClient, AppResources, Moshi.Builder and
     * AppPrefs.
     */
    private AudioRepository audioRepository() {
      return new AudioRepository(provideDatabaseHelperProvider.get(), podcastDaoHelperProvider.get(), appResourcesProvider.get(), teaserRepository(), provideCacheApiProvider.get(), audioPreferencesProvider.get());
    }

    /**
     * New per call, built from the singleton ContentApi; only case 53 uses it.
     */
    private ArchiveTeaserModuleHelper archiveTeaserModuleHelper() {
      return new ArchiveTeaserModuleHelper(provideContentApiProvider.get());
    }

    /**
     * Resolves ContextHolder first, then AppResources, the worker factory, AuthenticateManager and
     * the two singleton factories. Resolving AuthenticateManager here builds AuthenticateApi,
     * Navigator and a KioskRepository during application injection. Resolving VLModuleFactory does
     * not build its modules, because it receives providers.
     */
    private ApplicationGenericWrapper injectApplicationGenericWrapper2(
        ApplicationGenericWrapper instance) {
      Application_MembersInjector.injectContextHolder(instance, provideContextHolderProvider.get());
      // ForegroundBackgroundListener is created directly with no provider; no other method of this
      // component creates one.
      Application_MembersInjector.injectForegroundBackgroundListener(instance, new ForegroundBackgroundListener());
      Application_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
      Application_MembersInjector.injectFactory(instance, workerFactory());
      Application_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
      ApplicationGenericWrapper_MembersInjector.injectTabBarItemFactory(instance, tabBarItemFactoryProvider.get());
      ApplicationGenericWrapper_MembersInjector.injectVLModuleFactory(instance, vLModuleFactoryProvider.get());
      return instance;
    }

    @Override
    public void injectAutoDownloadReceiver(AutoDownloadReceiver autoDownloadReceiver) {
    }

    @Override
    public Cache cache() {
      // Returns the same audio Cache that PodcastDaoHelper and AudioPlayerHelper received, so
      // callers of this getter work on the shared instance.
      return provideAudioCacheProvider.get();
    }

    /**
     * Maps the worker class name to the SingleCheck-wrapped assisted factory. The raw Provider
     * cast is needed because the field is typed Provider<Object>. Only AudioFileCleanupWorker is
     * registered, so any other worker class name finds no entry in this map.
     */
    private HiltWorkerFactory workerFactory() {
      // A new HiltWorkerFactory is created each time this is called; it is called once per
      // application injection.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.velrotor.reader.base.audio.AudioFileCleanupWorker", ((Provider) bindAudioFileCleanupFactoryProvider)));
    }

    /**
     * One dispatcher for ids 0 to 62. Each case either calls a module's static factory method with
     * the module instance or invokes a constructor directly. Dependencies are fetched through
     * sibling provider fields when get() runs, which is why initialize must finish first.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ContextHolder
          // provideContext is called again in each branch that needs it rather than kept in a
          // field; it reads the context from the ApplicationContextModule.
          return (T) CoreModule_ProvideContextHolderFactory.provideContextHolder(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // AppResources
          // Needs VolatileResources (id 2). Resolving AppResources the first time therefore also
          // builds and caches VolatileResources.
          return (T) CoreModule_ProvideAppResourcesFactory.provideAppResources(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.volatileResourcesProvider.get());

          case 2: // VolatileResources
          return (T) CoreModule_ProvideVolatileResourcesFactory.provideVolatileResources(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // AudioFileCleanupWorker factory
          // Returns a new anonymous factory whose create method builds a new worker on each call.
          // Each worker gets the singleton AudioDownloadTracker but a fresh AudioRepository.
          return (T) new WorkerAssistedFactory() {
            @Override
            public AudioFileCleanupWorker create(Context context, WorkerParameters params) {
              return new AudioFileCleanupWorker(context, params, singletonCImpl.audioDownloadTrackerProvider.get(), singletonCImpl.audioRepository());
            }
          };

          case 4: // AudioDownloadTracker
          return (T) new AudioDownloadTracker(singletonCImpl.provideAudioDownloadManagerProvider.get());

          case 5: // DownloadManager
          // Uses the same DatabaseProvider that the Cache branch reads. DoubleCheck keeps that
          // provider single, so the download manager and the cache share it.
          return (T) CoreAudioModule_ProvideAudioDownloadManagerFactory.provideAudioDownloadManager(singletonCImpl.coreAudioModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAudioDatabaseProvider.get(), singletonCImpl.provideAudioCacheProvider.get(), singletonCImpl.provideDefaultDataSourceFactoryProvider.get());

          case 6: // DatabaseProvider
          return (T) CoreAudioModule_ProvideAudioDatabaseProviderFactory.provideAudioDatabaseProvider(singletonCImpl.coreAudioModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // Cache
          return (T) CoreAudioModule_ProvideAudioCacheFactory.provideAudioCache(singletonCImpl.coreAudioModule, singletonCImpl.appResourcesProvider.get(), singletonCImpl.provideAudioDatabaseProvider.get());

          case 8: // data source factory
          return (T) CoreAudioModule_ProvideDefaultDataSourceFactoryFactory.provideDefaultDataSourceFactory(singletonCImpl.coreAudioModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getAudioHttpClientProvider.get());

          case 9: // OkHttpClient for audio
          // Built from the general OkHttpClient (id 10) and UserPreferences (id 11). The audio
          // client is cached separately under its own provider, so it and the general client are
          // two fields that can hold different objects.
          return (T) CoreAudioModule_GetAudioHttpClientFactory.getAudioHttpClient(singletonCImpl.coreAudioModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.userPreferencesProvider.get());

          case 10: // OkHttpClient
          return (T) CoreNetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.coreNetworkModule);

          case 11: // UserPreferences
          return (T) CoreModule_ProvideUserPreferencesFactory.provideUserPreferences(singletonCImpl.coreModule);

          case 12: // DatabaseHelper
          return (T) CoreModule_ProvideDatabaseHelperFactory.provideDatabaseHelper(singletonCImpl.coreModule);

          case 13: // PodcastDaoHelper
          // Built once from the singleton database, preferences, storage and audio Cache, so every
          // holder of a PodcastDaoHelper uses the same DAO wrapper.
          return (T) new PodcastDaoHelper(singletonCImpl.velrotorDatabaseProvider.get(), singletonCImpl.audioPreferencesProvider.get(), singletonCImpl.provideStorageProvider.get(), singletonCImpl.provideAudioCacheProvider.get());

          case 14: // VelrotorDatabase
          return (T) CoreModule_ProvideRoomDatabaseFactory.provideRoomDatabase(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // AudioPreferences
          return (T) CoreModule_ProvideAudioPreferencesFactory.provideAudioPreferences(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // Storage
          return (T) CoreModule_ProvideStorageFactory.provideStorage(singletonCImpl.coreModule);

          case 17: // ContentApi
          // ContentApi, CacheApi and AuthenticateApi (ids 17, 21 and 23) are each built from the
          // one cached Retrofit.Builder together with AppResources, so all three receive the same
          // builder object.
          return (T) CoreNetworkModule_ProvideContentApiFactory.provideContentApi(singletonCImpl.coreNetworkModule, singletonCImpl.getRetrofitBaseProvider.get(), singletonCImpl.appResourcesProvider.get());

          case 18: // Retrofit.Builder
          // Resolving the builder the first time pulls OkHttpClient, AppResources, Moshi.Builder
          // and AppPrefs, each cached on its own.
          return (T) CoreNetworkModule_ProvideRetrofitBaseFactory.provideRetrofitBase(singletonCImpl.coreNetworkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.appResourcesProvider.get(), singletonCImpl.provideMoshiBuilderProvider.get(), singletonCImpl.appPrefsProvider.get());

          case 19: // Moshi.Builder
          return (T) CoreModule_ProvideMoshiBuilderFactory.provideMoshiBuilder(singletonCImpl.coreModule);

          case 20: // AppPrefs
          return (T) CoreModule_ProvideAppPrefFactory.provideAppPref(singletonCImpl.coreModule);

          case 21: // CacheApi
          return (T) CoreNetworkModule_ProvideCacheApiFactory.provideCacheApi(singletonCImpl.coreNetworkModule, singletonCImpl.getRetrofitBaseProvider.get(), singletonCImpl.appResourcesProvider.get());

          case 22: // AuthenticateManager
          // Built once. Its KioskRepository is created at that moment through kioskRepository()
          // and is a separate instance from those given to activities and fragments.
          return (T) new AuthenticateManager(singletonCImpl.provideAuthenticateApiProvider.get(), singletonCImpl.kioskRepository(), singletonCImpl.navigatorProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.appResourcesProvider.get());

          case 23: // AuthenticateApi
          return (T) CoreNetworkModule_ProvideAuthenticateApiFactory.provideAuthenticateApi(singletonCImpl.coreNetworkModule, singletonCImpl.getRetrofitBaseProvider.get(), singletonCImpl.appResourcesProvider.get());

          case 24: // Navigator
          return (T) CoreModule_ProvideNavigatorFactory.provideNavigator(singletonCImpl.coreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // TabBarItemFactory, built from the helper providers
          // Receives sixteen Provider objects rather than helper instances, so the factory decides
          // when and how often helpers are created; each get() on them returns a new helper.
          return (T) PageModule_ProvideTabBarItemFactoryFactory.provideTabBarItemFactory(singletonCImpl.pageModule, singletonCImpl.newsModulesHelperProvider, singletonCImpl.pagerHelperProvider, singletonCImpl.newsModulesFragmentHelperProvider, singletonCImpl.kioskHelperProvider, singletonCImpl.sectionHelperProvider, singletonCImpl.bookmarksHelperProvider, singletonCImpl.loginHelperProvider, singletonCImpl.teaserHelperProvider, singletonCImpl.podcastHelperProvider, singletonCImpl.searchHelperProvider, singletonCImpl.archiveHelperProvider, singletonCImpl.universeHelperProvider, singletonCImpl.videoHelperProvider, singletonCImpl.liveFeedHelperProvider, singletonCImpl.articleHelperProvider, singletonCImpl.teaserModuleHelperProvider);

          case 26: // NewsModulesHelper
          return (T) new NewsModulesHelper();

          case 27: // PagerHelper
          return (T) new PagerHelper();

          case 28: // NewsModulesFragmentHelper
          return (T) new NewsModulesFragmentHelper();

          case 29: // KioskHelper
          return (T) new KioskHelper();

          case 30: // SectionHelper
          return (T) new SectionHelper();

          case 31: // BookmarksHelper
          return (T) new BookmarksHelper();

          case 32: // LoginHelper
          return (T) new LoginHelper();

          case 33: // TeaserHelper
          return (T) new TeaserHelper();

          case 34: // PodcastHelper
          return (T) new PodcastHelper();

          case 35: // SearchHelper
          return (T) new SearchHelper();

          case 36: // ArchiveHelper
          return (T) new ArchiveHelper();

          case 37: // UniverseHelper
          return (T) new UniverseHelper();

          case 38: // VideoHelper
          return (T) new VideoHelper();

          case 39: // LiveFeedHelper
          return (T) new LiveFeedHelper();

          case 40: // ArticleHelper
          return (T) new ArticleHelper();

          case 41: // TeaserModuleHelper
          return (T) new TeaserModuleHelper();

          case 42: // VLModuleFactory, built from the module providers
          // Like the tab bar factory, receives sixteen providers rather than built modules. Each
          // module is constructed only when the factory calls get() on its provider.
          return (T) RegionModule_ProvideVLModuleFactoryFactory.provideVLModuleFactory(singletonCImpl.regionModule, singletonCImpl.newestIssueModuleProvider, singletonCImpl.sectionModuleProvider, singletonCImpl.publicationModuleProvider, singletonCImpl.youtubeModule2Provider, singletonCImpl.archiveModuleProvider, singletonCImpl.liveFeedModuleProvider, singletonCImpl.articleTeaserModuleProvider, singletonCImpl.searchModuleProvider, singletonCImpl.archiveTeaserModuleProvider, singletonCImpl.dFPHelperProvider, singletonCImpl.dFPModuleProvider, singletonCImpl.podcastModuleProvider, singletonCImpl.mobileEditionHelperProvider, singletonCImpl.mobileEditionModuleProvider, singletonCImpl.tabBarHelperProvider, singletonCImpl.demoModuleProvider);

          case 43: // NewestIssueModule
          // New per get(), with its own KioskRepository and OpenCatalogHelper. UserPreferences is
          // set as a field after construction.
          return (T) injectNewestIssueModule(NewestIssueModule_Factory.newInstance(singletonCImpl.kioskRepository(), singletonCImpl.openCatalogHelper(), singletonCImpl.provideDatabaseHelperProvider.get()));

          case 44: // SectionModule
          return (T) new SectionModule(singletonCImpl.kioskRepository(), singletonCImpl.openCatalogHelper());

          case 45: // PublicationModule
          return (T) injectPublicationModule(PublicationModule_Factory.newInstance(singletonCImpl.kioskRepository(), singletonCImpl.openCatalogHelper()));

          case 46: // YoutubeModule
          return (T) new YoutubeModule();

          case 47: // ArchiveModule
          return (T) new ArchiveModule(singletonCImpl.kioskRepository(), singletonCImpl.openCatalogHelper());

          case 48: // LiveFeedModule
          // Navigator goes into the constructor; AuthenticateManager is set as a field only after
          // the constructor returns.
          return (T) injectLiveFeedModule(LiveFeedModule_Factory.newInstance(singletonCImpl.navigatorProvider.get()));

          case 49: // ArticleTeaserModule
          // Receives the singleton AudioPlayerManager and fresh repositories; see
          // kioskRepository() for the three TeaserRepository objects this one branch creates.
          return (T) new ArticleTeaserModule(singletonCImpl.audioPlayerManagerProvider.get(), singletonCImpl.teaserRepository(), singletonCImpl.kioskRepository(), singletonCImpl.openCatalogHelper(), singletonCImpl.audioRepository());

          case 50: // AudioPlayerManager
          // A first resolution pulls AuthenticateManager, AudioPlayerHelper and the download
          // tracker, each of which may build its own chain. Once cached, every PodcastModule,
          // ArticleTeaserModule and view model that takes the manager shares it.
          return (T) new AudioPlayerManager(singletonCImpl.authenticateManagerProvider.get(), singletonCImpl.provideAudioHelperProvider.get(), singletonCImpl.kioskRepository(), singletonCImpl.velrotorDatabaseProvider.get(), singletonCImpl.podcastDaoHelperProvider.get(), singletonCImpl.audioPreferencesProvider.get(), singletonCImpl.audioDownloadTrackerProvider.get());

          case 51: // AudioPlayerHelper
          // Gets the application Context directly, plus the shared Cache, tracker and database and
          // a new AudioRepository that stays with this singleton.
          return (T) new AudioPlayerHelper(singletonCImpl.provideAudioCacheProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.audioPreferencesProvider.get(), singletonCImpl.audioRepository(), singletonCImpl.audioDownloadTrackerProvider.get(), singletonCImpl.velrotorDatabaseProvider.get());

          case 52: // SearchModule
          return (T) new SearchModule(singletonCImpl.appResourcesProvider.get(), singletonCImpl.provideContentApiProvider.get(), singletonCImpl.openCatalogHelper());

          case 53: // ArchiveTeaserModule
          return (T) new ArchiveTeaserModule(singletonCImpl.archiveTeaserModuleHelper(), singletonCImpl.openCatalogHelper());

          case 54: // DFPHelper
          return (T) new DFPHelper();

          case 55: // DFPModule
          // Takes the Application rather than a Context, read from the same
          // ApplicationContextModule.
          return (T) new DFPModule(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 56: // PodcastModule
          // Built anew on each get() with a new AudioRepository. PodcastModuleClicks comes from a
          // DoubleCheck provider, so every PodcastModule instance shares the one clicks object
          // supplied by TabBarModule. AudioPlayerManager is set as a field after construction.
          return (T) injectPodcastModule(PodcastModule_Factory.newInstance(singletonCImpl.audioRepository(), singletonCImpl.audioPreferencesProvider.get(), singletonCImpl.appResourcesProvider.get(), singletonCImpl.navigatorProvider.get(), singletonCImpl.podcastModuleClicksProvider.get()));

          case 57: // PodcastModule.PodcastModuleClicks
          // Cached by DoubleCheck in initialize, so TabBarModule's method runs at most once per
          // component.
          return (T) TabBarModule_ProvidePodcastModuleClicksFactory.providePodcastModuleClicks(singletonCImpl.tabBarModule);

          case 58: // MobileEditionHelper
          return (T) new MobileEditionHelper();

          case 59: // MobileEditionModule
          return (T) new MobileEditionModule(singletonCImpl.openCatalogHelper(), singletonCImpl.kioskRepository(), singletonCImpl.teaserRepository());

          case 60: // TabBarHelper
          return (T) new TabBarHelper();

          case 61: // DemoModule
          return (T) new DemoModule(singletonCImpl.openCatalogHelper(), singletonCImpl.kioskRepository());

          case 62: // ExposeExternalBuy
          // Built once with a KioskRepository created at that time; StandardLoginFragment and
          // BuyFragment both receive this instance.
          return (T) new ExposeExternalBuy(singletonCImpl.kioskRepository(), singletonCImpl.appResourcesProvider.get());

          // Reached only for an id that initialize never assigns; the id is carried in the error.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Adds the singleton UserPreferences after construction, so the module's constructor runs
       * without it.
       */
      private NewestIssueModule injectNewestIssueModule(NewestIssueModule instance) {
        NewestIssueModule_MembersInjector.injectUserPreferences(instance, singletonCImpl.userPreferencesProvider.get());
        return instance;
      }

      /**
       * Adds the singleton AppResources after construction.
       */
      private PublicationModule injectPublicationModule(PublicationModule instance) {
        PublicationModule_MembersInjector.injectAppResources(instance, singletonCImpl.appResourcesProvider.get());
        return instance;
      }

      /**
       * Adds the singleton AuthenticateManager after construction; the constructor receives only
       * Navigator.
       */
      private LiveFeedModule injectLiveFeedModule(LiveFeedModule instance) {
        LiveFeedModule_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
        return instance;
      }

      /**
       * Adds the singleton AudioPlayerManager after construction, the same manager every view
       * model and ArticleTeaserModule receives.
       */
      private PodcastModule injectPodcastModule(PodcastModule instance) {
        PodcastModule_MembersInjector.injectAudioPlayerManager(instance, singletonCImpl.audioPlayerManagerProvider.get());
        return instance;
      }
    }
  }
}
