/*
 * Injector interface that inject() casts the fragment's component to, so it can fill an
 * AudioPlayerUIBottomSheet's fields.
 */
package com.velrotor.reader.base.audio.player;

public interface AudioPlayerUIBottomSheet_GeneratedInjector {
  void injectAudioPlayerUIBottomSheet(AudioPlayerUIBottomSheet audioPlayerUIBottomSheet);
}
