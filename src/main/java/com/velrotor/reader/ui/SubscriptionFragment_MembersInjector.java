/*
 * Static setters, one per field, that write SubscriptionFragment's authentication manager and user
 * preferences. Each assigns the value as given, so a repeated call overwrites the earlier one.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.preferences.UserPreferences;

public final class SubscriptionFragment_MembersInjector {
  public static void injectAuthenticateManager(SubscriptionFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectUserPreferences(SubscriptionFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
