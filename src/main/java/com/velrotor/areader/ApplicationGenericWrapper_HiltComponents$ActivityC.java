package com.velrotor.areader;

import com.velrotor.reader.DebugSettingsActivity_GeneratedInjector;
import com.velrotor.reader.DynamicActivity_GeneratedInjector;
import com.velrotor.reader.ImageGalleryActivity_GeneratedInjector;
import com.velrotor.reader.SplashScreenActivity_GeneratedInjector;
import com.velrotor.reader.SpreadActivity_GeneratedInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity_GeneratedInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity_GeneratedInjector;
import com.velrotor.reader.base.BaseKtActivity_GeneratedInjector;
import com.velrotor.reader.onboarding.local.OnboardingActivity_GeneratedInjector;
import com.velrotor.reader.onboarding.url.OnboardingUrl_GeneratedInjector;
import com.velrotor.reader.ui.ArticlesActivity_GeneratedInjector;
import com.velrotor.reader.ui.LoginBuyActivity_GeneratedInjector;
import com.velrotor.reader.ui.PagesOverviewActivity_GeneratedInjector;
import com.velrotor.reader.ui.SectionsOverviewActivity_GeneratedInjector;
import com.velrotor.reader.ui.WebActivity_GeneratedInjector;

import dk.velrotor.news_modules.NewsModulesActivityInjector;

import l9.a_2;

/**
 * Activity-scoped component. It gathers every activity injector interface so one generated
 * component can inject any of the listed activities. Adding a new injected activity means adding
 * its injector interface here, otherwise the cast to that injector fails at runtime.
 */
public abstract class ApplicationGenericWrapper_HiltComponents$ActivityC
    implements DebugSettingsActivity_GeneratedInjector, DynamicActivity_GeneratedInjector,
    ImageGalleryActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector,
    SpreadActivity_GeneratedInjector, PodcastOverviewActivity_GeneratedInjector,
    AudioQueueActivity_GeneratedInjector, BaseKtActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector,
    OnboardingUrl_GeneratedInjector, ArticlesActivity_GeneratedInjector, LoginBuyActivity_GeneratedInjector,
    PagesOverviewActivity_GeneratedInjector, SectionsOverviewActivity_GeneratedInjector,
    WebActivity_GeneratedInjector, a_2, p9.a_2.a_3, dagger.hilt.android.internal.managers.g_2.a_2, s9.a_2,
    NewsModulesActivityInjector {
}
