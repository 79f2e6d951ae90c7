/*
 * Writes the authentication manager into LoginBuyActivity, whose onCreate reads it to pick the
 * provider's login fragment.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

public final class LoginBuyActivity_MembersInjector {
  public static void injectMAuthenticateManager(LoginBuyActivity instance, AuthenticateManager mAuthenticateManager) {
    instance.mAuthenticateManager = mAuthenticateManager;
  }
}
