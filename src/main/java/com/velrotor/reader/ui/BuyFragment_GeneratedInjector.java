/*
 * Declares how a component injects a BuyFragment's fields.
 */
package com.velrotor.reader.ui;

public interface BuyFragment_GeneratedInjector {
  void injectBuyFragment(BuyFragment buyFragment);
}
