/*
 * Injector interface that the activity component implements for DebugSettingsActivity.
 */
package com.velrotor.reader;

public interface DebugSettingsActivity_GeneratedInjector {
  void injectDebugSettingsActivity(DebugSettingsActivity debugSettingsActivity);
}
