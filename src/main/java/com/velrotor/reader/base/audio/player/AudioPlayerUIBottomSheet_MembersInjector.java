/*
 * Static setters, one per @Inject property of AudioPlayerUIBottomSheet, that assign the audio
 * helper, podcast DAO helper, app resources and audio preferences straight into its fields. The
 * Kotlin properties are public lateinit, so their backing fields are visible to Java. Making a
 * property private would stop these assignments from compiling.
 */
package com.velrotor.reader.base.audio.player;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.preferences.AudioPreferences;

public final class AudioPlayerUIBottomSheet_MembersInjector {
  public static void injectMAudioHelper(AudioPlayerUIBottomSheet instance, AudioPlayerHelper mAudioHelper) {
    instance.mAudioHelper = mAudioHelper;
  }

  public static void injectMPodcastDaoHelper(AudioPlayerUIBottomSheet instance, PodcastDaoHelper mPodcastDaoHelper) {
    instance.mPodcastDaoHelper = mPodcastDaoHelper;
  }

  public static void injectMAppResources(AudioPlayerUIBottomSheet instance, AppResources mAppResources) {
    instance.mAppResources = mAppResources;
  }

  public static void injectMPreferences(AudioPlayerUIBottomSheet instance, AudioPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
