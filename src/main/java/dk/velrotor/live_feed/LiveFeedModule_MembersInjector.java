/*
 * Sets authenticateManager on a LiveFeedModule after the factory has built it, by writing the
 * field directly.
 */
package dk.velrotor.live_feed;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

public final class LiveFeedModule_MembersInjector {
  public static void injectAuthenticateManager(LiveFeedModule instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
