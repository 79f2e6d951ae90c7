/*
 * Component entry point for injecting a LiveFeedFragment.
 */
package dk.velrotor.live_feed.tabbaritem;

public interface LiveFeedFragmentInjector {
  void injectLiveFeedFragment(LiveFeedFragment liveFeedFragment);
}
