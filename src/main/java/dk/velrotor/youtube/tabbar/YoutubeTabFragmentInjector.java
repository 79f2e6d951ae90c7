/*
 * Single-method interface whose implementer is handed a YoutubeTabBarFragment.
 */
package dk.velrotor.youtube.tabbar;

public interface YoutubeTabFragmentInjector {
  void injectYoutubeTabBarFragment(YoutubeTabBarFragment youtubeTabBarFragment);
}
