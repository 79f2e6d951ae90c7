/*
 * Static helper that assigns the given authentication manager to an AuthFragment's injected field,
 * overwriting any earlier value.
 */
package auth;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

public final class AuthFragment_MembersInjector {
  public static void injectAuthenticateManager(AuthFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
