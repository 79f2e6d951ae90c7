/*
 * Fills the three lateinit fields of a DownloadJobService with one static setter each. The setters
 * do no checks and can run in any order, but reading a field before its setter runs throws.
 */
package com.velrotor.reader.base.network;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class DownloadJobService_MembersInjector {
  public static void injectKioskRepository(DownloadJobService instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectAuthenticateManager(DownloadJobService instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectAppResources(DownloadJobService instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
