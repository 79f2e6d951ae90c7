/*
 * The service's component is cast to this interface to fill a DownloadService's field.
 */
package com.velrotor.reader.base.network;

public interface DownloadService_GeneratedInjector {
  void injectDownloadService(DownloadService downloadService);
}
