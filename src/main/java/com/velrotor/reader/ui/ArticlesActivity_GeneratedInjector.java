/*
 * Declares how a component injects an ArticlesActivity.
 */
package com.velrotor.reader.ui;

public interface ArticlesActivity_GeneratedInjector {
  void injectArticlesActivity(ArticlesActivity articlesActivity);
}
