/*
 * Static setters that fill a BaseActivity's injected fields, one per call: the authentication
 * manager and user preferences it declares, plus the navigator field it inherits from
 * BaseKtActivity.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.UserPreferences;

public final class BaseActivity_MembersInjector {
  public static void injectAuthenticateManager(BaseActivity instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectUserPrefs(BaseActivity instance, UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
