/*
 * Entry point that Hilt_LiveFeedContentFragment casts the component to for injection.
 */
package dk.velrotor.live_feed.tabbaritem;

public interface LiveFeedTabFragmentInjector {
  void injectLiveFeedContentFragment(LiveFeedContentFragment liveFeedContentFragment);
}
