/*
 * Declares the app's component tree as abstract classes, one per scope: singleton,
 * activity-retained, activity, fragment, view model and service. A component reaches its children
 * through the builder entry points it implements: SingletonC builds ActivityRetainedC and
 * ServiceC, ActivityRetainedC builds ActivityC, and ActivityC builds FragmentC. Each component
 * also implements the injector interface of every class it injects, and the Hilt bases depend on
 * that. Hilt_AuthFragment and Hilt_BaseFragment cast their component to their own injector
 * interface, so a class left off its component's list fails that cast with a ClassCastException
 * when it attaches.
 */
package com.velrotor.areader;

import com.velrotor.reader.DebugSettingsActivity_GeneratedInjector;
import com.velrotor.reader.DynamicActivity_GeneratedInjector;
import com.velrotor.reader.ImageGalleryActivity_GeneratedInjector;
import com.velrotor.reader.SplashScreenActivity_GeneratedInjector;
import com.velrotor.reader.SpreadActivity_GeneratedInjector;
import com.velrotor.reader.audio.universe.AudioUniverseFragment_GeneratedInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity_GeneratedInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewFragment_GeneratedInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity_GeneratedInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment_GeneratedInjector;
import com.velrotor.reader.base.BaseFragment_GeneratedInjector;
import com.velrotor.reader.base.BaseKtActivity_GeneratedInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService_GeneratedInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadService_GeneratedInjector;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet_GeneratedInjector;
import com.velrotor.reader.base.audio.utils.AudioStreamingService_GeneratedInjector;
import com.velrotor.reader.base.di.CoreEntryPoint;
import com.velrotor.reader.base.network.AutoDownloadReceiver_GeneratedInjector;
import com.velrotor.reader.base.network.DownloadJobService_GeneratedInjector;
import com.velrotor.reader.base.network.DownloadService_GeneratedInjector;
import com.velrotor.reader.login.StandardLoginFragment_GeneratedInjector;
import com.velrotor.reader.onboarding.local.OnboardingActivity_GeneratedInjector;
import com.velrotor.reader.onboarding.url.OnboardingUrl_GeneratedInjector;
import com.velrotor.reader.ui.ArticlesActivity_GeneratedInjector;
import com.velrotor.reader.ui.BuyFragment_GeneratedInjector;
import com.velrotor.reader.ui.LoginBuyActivity_GeneratedInjector;
import com.velrotor.reader.ui.PagesOverviewActivity_GeneratedInjector;
import com.velrotor.reader.ui.SectionsOverviewActivity_GeneratedInjector;
import com.velrotor.reader.ui.SubscriptionFragment_GeneratedInjector;
import com.velrotor.reader.ui.VoucherFragment_GeneratedInjector;
import com.velrotor.reader.ui.WebActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dk.velrotor.news_modules.NewsModulesActivityInjector;
import dk.velrotor.news_modules.NewsTabFragmentInjector;
import dk.velrotor.news_modules.ui.NewsDialogFragmentInjector;

public final class ApplicationGenericWrapper_HiltComponents {
  /**
   * Private, so this class only groups the nested component classes and is never instantiated.
   */
  private ApplicationGenericWrapper_HiltComponents() {
  }

/**
 * Application-wide component: it injects the application wrapper and AutoDownloadReceiver, serves
 * CoreEntryPoint lookups, and answers the get-context flag that each Hilt fragment reads in
 * initializeComponentContext.
 */
public abstract static class SingletonC
    implements ApplicationGenericWrapper_GeneratedInjector, CoreEntryPoint, AutoDownloadReceiver_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}

/**
 * Sits between the singleton and activity levels and outlives configuration changes; it supplies
 * the activity component builder and the retained lifecycle.
 */
public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}

/**
 * Injects the listed activities, BaseKtActivity and the news-modules activity among them; its
 * activity entry point backs their default view-model factory, and its fragment-builder entry
 * point is where fragment components come from.
 */
public abstract static class ActivityC
    implements DebugSettingsActivity_GeneratedInjector, DynamicActivity_GeneratedInjector,
    ImageGalleryActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector,
    SpreadActivity_GeneratedInjector, PodcastOverviewActivity_GeneratedInjector,
    AudioQueueActivity_GeneratedInjector, BaseKtActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector,
    OnboardingUrl_GeneratedInjector, ArticlesActivity_GeneratedInjector, LoginBuyActivity_GeneratedInjector,
    PagesOverviewActivity_GeneratedInjector, SectionsOverviewActivity_GeneratedInjector,
    WebActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
    NewsModulesActivityInjector {
}

/**
 * Injects every fragment named here, including AuthFragment and BaseFragment, whose Hilt bases
 * cast their component to this type; the entries from other packages ending in Injector are listed
 * the same way. Its fragment entry point serves DefaultViewModelFactories.getFragmentFactory.
 */
public abstract static class FragmentC
    implements AudioUniverseFragment_GeneratedInjector, PodcastOverviewFragment_GeneratedInjector,
    AudioQueueFragment_GeneratedInjector, BaseFragment_GeneratedInjector,
    AudioPlayerUIBottomSheet_GeneratedInjector, StandardLoginFragment_GeneratedInjector,
    BuyFragment_GeneratedInjector, SubscriptionFragment_GeneratedInjector, VoucherFragment_GeneratedInjector,
    dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, dk.velrotor.bookmarks.BookmarksFragmentInjector,
    dk.velrotor.demo.DemoFragmentInjector,
    dk.velrotor.live_feed.tabbaritem.LiveFeedFragmentInjector,
    dk.velrotor.live_feed.tabbaritem.LiveFeedTabFragmentInjector,
    dk.velrotor.my_downloads.MyDownloadsFragmentInjector,
    dk.velrotor.news_modules.NewsModulesFragmentInjector, dk.velrotor.news_modules.NewsListFragmentInjector,
    NewsTabFragmentInjector, dk.velrotor.news_modules.ui.NewsUiFragmentInjector,
    dk.velrotor.news_modules.ui.NewsDetailFragmentInjector, dk.velrotor.news_modules.ui.NewsPagerFragmentInjector,
    NewsDialogFragmentInjector, auth.AuthFragment_GeneratedInjector, mobileedition.SimpleFragment_GeneratedInjector,
    dk.velrotor.youtube.tabbar.YoutubeTabFragmentInjector {
}

/**
 * Component for Hilt view models; the factories entry point is what Hilt's view-model factory
 * queries to build them.
 */
public abstract static class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}

/**
 * Injects the audio download, audio streaming and download services and the download job service;
 * it is created through SingletonC's service builder entry point.
 */
public abstract static class ServiceC
    implements AudioDownloadQueueService_GeneratedInjector, AudioDownloadService_GeneratedInjector,
    AudioStreamingService_GeneratedInjector, DownloadJobService_GeneratedInjector,
    DownloadService_GeneratedInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
}
}
