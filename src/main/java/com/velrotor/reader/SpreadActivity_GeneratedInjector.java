/*
 * Injector interface that the activity component implements for SpreadActivity.
 */
package com.velrotor.reader;

public interface SpreadActivity_GeneratedInjector {
  void injectSpreadActivity(SpreadActivity spreadActivity);
}
