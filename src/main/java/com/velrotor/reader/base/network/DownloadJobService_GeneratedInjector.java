/*
 * The service's component is cast to this interface to fill a DownloadJobService's fields.
 */
package com.velrotor.reader.base.network;

public interface DownloadJobService_GeneratedInjector {
  void injectDownloadJobService(DownloadJobService downloadJobService);
}
