/*
 * Static setters that put one dependency each into a DemoFragment field. Each writes the field
 * directly, so these fields must stay visible to Java.
 */
package dk.velrotor.demo;

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class DemoFragment_MembersInjector {
  public static void injectOpenCatalogHelper(DemoFragment instance, OpenCatalogHelper openCatalogHelper) {
    instance.openCatalogHelper = openCatalogHelper;
  }

  public static void injectKioskRepository(DemoFragment instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }
}
