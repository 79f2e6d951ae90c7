/*
 * Single-method interface whose implementer is handed a NewsUiFragment.
 */
package dk.velrotor.news_modules.ui;

public interface NewsUiFragmentInjector {
  void injectNewsUiFragment(NewsUiFragment newsUiFragment);
}
