/*
 * Single-method interface whose implementer is handed a VersionPreferenceFragment.
 */
package dk.velrotor.news_modules.ui;

public interface NewsDialogFragmentInjector {
  void injectVersionPreferenceFragment(VersionPreferenceFragment versionPreferenceFragment);
}
