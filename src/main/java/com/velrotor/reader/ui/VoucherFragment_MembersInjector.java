/*
 * Static setters, one per field, that write VoucherFragment's mAuthenticateManager and
 * userPreferences. Each assigns the value as given, so calling one again overwrites the earlier
 * value.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.preferences.UserPreferences;

public final class VoucherFragment_MembersInjector {
  public static void injectMAuthenticateManager(VoucherFragment instance, AuthenticateManager mAuthenticateManager) {
    instance.mAuthenticateManager = mAuthenticateManager;
  }

  public static void injectUserPreferences(VoucherFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
