/*
 * Static setters for BaseKtActivity's nine injected fields, one per method, each a plain
 * assignment that overwrites the field. An instance is fully set up only after all nine have run,
 * because reading any field left unset fails Kotlin's lateinit check.
 */
package com.velrotor.reader.base;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.UserPreferences;

public final class BaseKtActivity_MembersInjector {
  public static void injectOpenCatalogHelper(BaseKtActivity instance, OpenCatalogHelper openCatalogHelper) {
    instance.openCatalogHelper = openCatalogHelper;
  }

  public static void injectAppResources(BaseKtActivity instance, AppResources appResources) {
    instance.appResources = appResources;
  }

  public static void injectAppPrefs(BaseKtActivity instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  /**
   * The method name follows the field name provideAudioHelper as declared; it sets an
   * AudioPlayerHelper.
   */
  public static void injectProvideAudioHelper(BaseKtActivity instance, AudioPlayerHelper provideAudioHelper) {
    instance.provideAudioHelper = provideAudioHelper;
  }

  public static void injectMAudioRepository(BaseKtActivity instance, AudioRepository mAudioRepository) {
    instance.mAudioRepository = mAudioRepository;
  }

  /**
   * Sets mAuthenticateManager; BaseActivity declares a separate authenticateManager field that
   * BaseActivity_MembersInjector sets on its own.
   */
  public static void injectMAuthenticateManager(BaseKtActivity instance, AuthenticateManager mAuthenticateManager) {
    instance.mAuthenticateManager = mAuthenticateManager;
  }

  public static void injectKioskRepository(BaseKtActivity instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  /**
   * BaseActivity_MembersInjector.injectNavigator writes this same field when the instance is a
   * BaseActivity.
   */
  public static void injectNavigator(BaseKtActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUserPreferences(BaseKtActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
