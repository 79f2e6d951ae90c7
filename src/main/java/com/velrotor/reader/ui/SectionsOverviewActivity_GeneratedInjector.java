/*
 * Declares how a component injects a SectionsOverviewActivity.
 */
package com.velrotor.reader.ui;

public interface SectionsOverviewActivity_GeneratedInjector {
  void injectSectionsOverviewActivity(SectionsOverviewActivity sectionsOverviewActivity);
}
