/*
 * Injector interface that the activity component implements for AudioQueueActivity.
 */
package com.velrotor.reader.audio.universe.queue;

public interface AudioQueueActivity_GeneratedInjector {
  void injectAudioQueueActivity(AudioQueueActivity audioQueueActivity);
}
