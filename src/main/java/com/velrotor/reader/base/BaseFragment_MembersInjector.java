/*
 * Static setter that assigns the app resources to a BaseFragment's injected field.
 */
package com.velrotor.reader.base;

public final class BaseFragment_MembersInjector {
  public static void injectAppResources(BaseFragment instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
