/*
 * Static setters that assign each injected dependency straight into an AudioDownloadQueueService
 * field, one method per @Inject property. Java can write these fields directly because a public
 * lateinit property exposes its backing field.
 */
package com.velrotor.reader.base.audio.download;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.database.VelrotorDatabase;

public final class AudioDownloadQueueService_MembersInjector {
  public static void injectAudioDownloadManager(AudioDownloadQueueService instance, DownloadManager audioDownloadManager) {
    instance.audioDownloadManager = audioDownloadManager;
  }

  public static void injectAppDatabase(AudioDownloadQueueService instance, VelrotorDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectAudioRepository(AudioDownloadQueueService instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
