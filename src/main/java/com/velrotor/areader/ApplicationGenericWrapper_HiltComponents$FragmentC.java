package com.velrotor.areader;

import com.velrotor.reader.audio.universe.AudioUniverseFragment_GeneratedInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewFragment_GeneratedInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment_GeneratedInjector;
import com.velrotor.reader.base.BaseFragment_GeneratedInjector;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet_GeneratedInjector;
import com.velrotor.reader.login.StandardLoginFragment_GeneratedInjector;
import com.velrotor.reader.ui.BuyFragment_GeneratedInjector;
import com.velrotor.reader.ui.SubscriptionFragment_GeneratedInjector;
import com.velrotor.reader.ui.VoucherFragment_GeneratedInjector;

import dk.velrotor.news_modules.NewsTabFragmentInjector;
import dk.velrotor.news_modules.ui.NewsDialogFragmentInjector;

import p9.a_2;

/**
 * Fragment-scoped component. It combines the injectors of all fragments, including those from the
 * feature modules. A fragment whose injector is not listed here cannot be injected through this
 * component.
 */
public abstract class ApplicationGenericWrapper_HiltComponents$FragmentC
    implements AudioUniverseFragment_GeneratedInjector, PodcastOverviewFragment_GeneratedInjector,
    AudioQueueFragment_GeneratedInjector, BaseFragment_GeneratedInjector,
    AudioPlayerUIBottomSheet_GeneratedInjector, StandardLoginFragment_GeneratedInjector,
    BuyFragment_GeneratedInjector, SubscriptionFragment_GeneratedInjector, VoucherFragment_GeneratedInjector,
    l9.c_2, a_2.b_2, s9.a_2, dk.velrotor.bookmarks.BookmarksFragmentInjector,
    dk.velrotor.demo.DemoFragmentInjector,
    dk.velrotor.live_feed.tabbaritem.LiveFeedFragmentInjector,
    dk.velrotor.live_feed.tabbaritem.LiveFeedTabFragmentInjector,
    dk.velrotor.my_downloads.MyDownloadsFragmentInjector,
    dk.velrotor.news_modules.NewsModulesFragmentInjector, dk.velrotor.news_modules.NewsListFragmentInjector,
    NewsTabFragmentInjector, dk.velrotor.news_modules.ui.NewsUiFragmentInjector,
    dk.velrotor.news_modules.ui.NewsDetailFragmentInjector, dk.velrotor.news_modules.ui.NewsPagerFragmentInjector,
    NewsDialogFragmentInjector, x9.e_2, aa.f_2,
    dk.velrotor.youtube.tabbar.YoutubeTabFragmentInjector {
}
