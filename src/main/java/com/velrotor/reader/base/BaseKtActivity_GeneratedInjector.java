/*
 * Injector interface that the activity component implements for BaseKtActivity.
 */
package com.velrotor.reader.base;

public interface BaseKtActivity_GeneratedInjector {
  void injectBaseKtActivity(BaseKtActivity baseKtActivity);
}
