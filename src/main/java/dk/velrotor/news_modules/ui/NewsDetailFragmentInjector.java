/*
 * Component entry point for injecting an InfoTabBarFragment.
 */
package dk.velrotor.news_modules.ui;

public interface NewsDetailFragmentInjector {
  void injectInfoTabBarFragment(InfoTabBarFragment infoTabBarFragment);
}
