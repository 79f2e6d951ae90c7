/*
 * Single-method interface whose implementer is handed a ModulesPagesContainer.
 */
package dk.velrotor.news_modules.ui;

import dk.velrotor.news_modules.ModulesPagesContainer;

public interface NewsPagerFragmentInjector {
  void injectModulesPagesContainer(ModulesPagesContainer modulesPagesContainer);
}
