/*
 * Builds a VLModuleContainerViewModel from a given module factory and leaves appResources to be
 * injected separately.
 */
package com.velrotor.reader.base.modules;

import com.velrotor.reader.base.modules.factory.VLModuleFactory;

public final class VLModuleContainerViewModel_Factory {
  public static VLModuleContainerViewModel newInstance(VLModuleFactory vLModuleFactory) {
    return new VLModuleContainerViewModel(vLModuleFactory);
  }
}
