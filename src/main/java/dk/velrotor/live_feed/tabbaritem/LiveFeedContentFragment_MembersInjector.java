/*
 * Static setters for LiveFeedContentFragment's two injected fields. Each writes its field
 * directly, so the field names used here must match the fragment's.
 */
package dk.velrotor.live_feed.tabbaritem;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.navigator.Navigator;

public final class LiveFeedContentFragment_MembersInjector {
  public static void injectMAuthenticateManager(LiveFeedContentFragment instance, AuthenticateManager mAuthenticateManager) {
    instance.mAuthenticateManager = mAuthenticateManager;
  }

  public static void injectNavigator(LiveFeedContentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
