/*
 * Hilt_AutoDownloadReceiver casts its component to this interface to inject the receiver.
 */
package com.velrotor.reader.base.network;

public interface AutoDownloadReceiver_GeneratedInjector {
  void injectAutoDownloadReceiver(AutoDownloadReceiver autoDownloadReceiver);
}
