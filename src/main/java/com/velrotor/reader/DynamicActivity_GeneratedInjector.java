/*
 * Injector interface that the activity component implements for DynamicActivity.
 */
package com.velrotor.reader;

public interface DynamicActivity_GeneratedInjector {
  void injectDynamicActivity(DynamicActivity dynamicActivity);
}
