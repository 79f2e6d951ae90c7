/*
 * Entry point that Hilt_TabBarFragment casts the component to for injection.
 */
package dk.velrotor.news_modules;

public interface NewsTabFragmentInjector {
  void injectTabBarFragment(TabBarFragment tabBarFragment);
}
