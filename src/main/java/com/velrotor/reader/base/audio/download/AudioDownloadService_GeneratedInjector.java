/*
 * Injector interface that inject() casts the service's component to, so it can fill an
 * AudioDownloadService's fields.
 */
package com.velrotor.reader.base.audio.download;

public interface AudioDownloadService_GeneratedInjector {
  void injectAudioDownloadService(AudioDownloadService audioDownloadService);
}
