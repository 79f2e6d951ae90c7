/*
 * Static setter that assigns the given audio repository to a DynamicActivity's injected field.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.audio.AudioRepository;

public final class DynamicActivity_MembersInjector {
  public static void injectAudioRepository(DynamicActivity instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
