/*
 * Static setters that assign an audio repository, app preferences and app resources to a
 * SplashScreenActivity's fields, one field per method, each a plain assignment that overwrites
 * whatever was there.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.preferences.AppPrefs;

public final class SplashScreenActivity_MembersInjector {
  public static void injectAudioRepository(SplashScreenActivity instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }

  public static void injectAppPrefs(SplashScreenActivity instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectAppResources(SplashScreenActivity instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
