/*
 * Component entry point for injecting a NewsModulesFragment.
 */
package dk.velrotor.news_modules;

import dk.velrotor.news_modules.ui.NewsModulesFragment;

public interface NewsModulesFragmentInjector {
  void injectNewsModulesFragment(NewsModulesFragment newsModulesFragment);
}
