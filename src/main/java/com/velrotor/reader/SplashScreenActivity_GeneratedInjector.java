/*
 * Injector interface that the activity component implements for SplashScreenActivity.
 */
package com.velrotor.reader;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
