/*
 * Static setters that assign each injected dependency to its AudioDownloadService field, one per
 * @Inject property: the download manager, mAudioHelper and mAudioRepository. The public lateinit
 * properties expose their backing fields, which lets these Java methods write them directly.
 */
package com.velrotor.reader.base.audio.download;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;

public final class AudioDownloadService_MembersInjector {
  public static void injectAudioDownloadManager(AudioDownloadService instance, DownloadManager audioDownloadManager) {
    instance.audioDownloadManager = audioDownloadManager;
  }

  public static void injectMAudioHelper(AudioDownloadService instance, AudioPlayerHelper mAudioHelper) {
    instance.mAudioHelper = mAudioHelper;
  }

  public static void injectMAudioRepository(AudioDownloadService instance, AudioRepository mAudioRepository) {
    instance.mAudioRepository = mAudioRepository;
  }
}
