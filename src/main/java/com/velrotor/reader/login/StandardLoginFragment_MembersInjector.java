/*
 * Static setters, one per injected field of StandardLoginFragment, that assign the user
 * preferences and ExposeExternalBuy directly; a repeated call just overwrites the earlier value.
 */
package com.velrotor.reader.login;

import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.ui.ExposeExternalBuy;

public final class StandardLoginFragment_MembersInjector {
  public static void injectUserPreferences(StandardLoginFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectExposeExternalBuy(StandardLoginFragment instance, ExposeExternalBuy exposeExternalBuy) {
    instance.exposeExternalBuy = exposeExternalBuy;
  }
}
