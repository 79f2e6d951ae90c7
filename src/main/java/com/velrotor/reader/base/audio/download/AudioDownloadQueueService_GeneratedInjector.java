/*
 * Injector interface that inject() casts the service's component to, so it can fill an
 * AudioDownloadQueueService's fields.
 */
package com.velrotor.reader.base.audio.download;

public interface AudioDownloadQueueService_GeneratedInjector {
  void injectAudioDownloadQueueService(AudioDownloadQueueService audioDownloadQueueService);
}
