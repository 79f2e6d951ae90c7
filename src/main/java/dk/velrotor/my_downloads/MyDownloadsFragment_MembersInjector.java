/*
 * Static setters for MyDownloadsFragment's four injected fields, one setter per field, each
 * writing directly to the instance. The setter names follow the field names, m prefix included.
 */
package dk.velrotor.my_downloads;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class MyDownloadsFragment_MembersInjector {
  /**
   * Each setter can be called again, and it simply replaces the earlier value.
   */
  public static void injectMAuthenticateManager(MyDownloadsFragment instance, AuthenticateManager mAuthenticateManager) {
    instance.mAuthenticateManager = mAuthenticateManager;
  }

  public static void injectDbHelper(MyDownloadsFragment instance, DatabaseHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMOpenCatalogHelper(MyDownloadsFragment instance, OpenCatalogHelper mOpenCatalogHelper) {
    instance.mOpenCatalogHelper = mOpenCatalogHelper;
  }

  public static void injectKioskRepository(MyDownloadsFragment instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }
}
