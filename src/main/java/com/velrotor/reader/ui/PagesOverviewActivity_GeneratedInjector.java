/*
 * Declares how a component injects a PagesOverviewActivity.
 */
package com.velrotor.reader.ui;

public interface PagesOverviewActivity_GeneratedInjector {
  void injectPagesOverviewActivity(PagesOverviewActivity pagesOverviewActivity);
}
