/*
 * Injector interface that inject() casts the service's component to, so it can fill an
 * AudioStreamingService's fields.
 */
package com.velrotor.reader.base.audio.utils;

public interface AudioStreamingService_GeneratedInjector {
  void injectAudioStreamingService(AudioStreamingService audioStreamingService);
}
