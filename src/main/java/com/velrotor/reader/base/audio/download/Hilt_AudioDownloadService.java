/*
 * Keeps ExoPlayer's DownloadService as the base of AudioDownloadService and fills the subclass's
 * injected fields from a service-scoped component. The constructor passes the foreground
 * notification id straight to DownloadService. componentManager() builds one
 * ServiceComponentManager lazily with double-checked locking. inject() casts the resulting
 * component to the injector interface, and a flag makes it run only once.
 */
package com.velrotor.reader.base.audio.download;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudioDownloadService extends com.google.android.exoplayer2.offline.DownloadService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AudioDownloadService(int foregroundNotificationId) {
    super(foregroundNotificationId);
  }

  @Override
  public void onCreate() {
    // Injection must come before super.onCreate(): DownloadService.onCreate() calls
    // getDownloadManager(), which reads a lateinit field that is set here.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AudioDownloadService_GeneratedInjector) this.generatedComponent()).injectAudioDownloadService(UnsafeCasts.<AudioDownloadService>unsafeCast(this));
    }
  }
}
