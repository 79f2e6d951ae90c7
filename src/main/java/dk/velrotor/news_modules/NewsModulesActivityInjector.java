/*
 * Entry point that Hilt_UniverseActivity casts the component to for injection.
 */
package dk.velrotor.news_modules;

public interface NewsModulesActivityInjector {
  void injectUniverseActivity(UniverseActivity universeActivity);
}
