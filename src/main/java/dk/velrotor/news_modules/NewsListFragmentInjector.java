/*
 * Component entry point for injecting a NewsFragment.
 */
package dk.velrotor.news_modules;

public interface NewsListFragmentInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
