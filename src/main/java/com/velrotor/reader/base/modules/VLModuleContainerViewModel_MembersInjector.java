/*
 * Sets the lateinit appResources field of an existing view model; reading that field before this
 * call throws.
 */
package com.velrotor.reader.base.modules;

import com.velrotor.reader.base.AppResources;

public final class VLModuleContainerViewModel_MembersInjector {
  public static void injectAppResources(VLModuleContainerViewModel instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
