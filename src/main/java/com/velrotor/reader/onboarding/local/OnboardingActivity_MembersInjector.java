/*
 * Static setters that write OnboardingActivity's navigator and app resources straight into its
 * fields; until they run, reading either lateinit field throws.
 */
package com.velrotor.reader.onboarding.local;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.navigator.Navigator;

public final class OnboardingActivity_MembersInjector {
  public static void injectNavigator(OnboardingActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAppResources(OnboardingActivity instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
