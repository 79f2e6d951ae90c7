/*
 * Injector interface that the fragment component implements for BaseFragment.
 */
package com.velrotor.reader.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
