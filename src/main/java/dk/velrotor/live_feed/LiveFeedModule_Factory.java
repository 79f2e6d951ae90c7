/*
 * Builds a LiveFeedModule from its navigator alone, so authenticateManager is still unset.
 */
package dk.velrotor.live_feed;

import com.velrotor.reader.base.navigator.Navigator;

public final class LiveFeedModule_Factory {
  public static LiveFeedModule newInstance(Navigator navigator) {
    return new LiveFeedModule(navigator);
  }
}
