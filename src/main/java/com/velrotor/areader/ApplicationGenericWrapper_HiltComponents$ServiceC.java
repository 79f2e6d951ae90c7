package com.velrotor.areader;

import com.velrotor.reader.base.audio.download.AudioDownloadQueueService_GeneratedInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadService_GeneratedInjector;
import com.velrotor.reader.base.audio.utils.AudioStreamingService_GeneratedInjector;
import com.velrotor.reader.base.network.DownloadJobService_GeneratedInjector;
import com.velrotor.reader.base.network.DownloadService_GeneratedInjector;

import s9.a_2;

/**
 * Service-scoped component. Each listed service is injected by casting this component to its own
 * injector interface.
 */
public abstract class ApplicationGenericWrapper_HiltComponents$ServiceC
    implements AudioDownloadQueueService_GeneratedInjector, AudioDownloadService_GeneratedInjector,
    AudioStreamingService_GeneratedInjector, DownloadJobService_GeneratedInjector,
    DownloadService_GeneratedInjector, l9.d_2, a_2 {
}
