/*
 * Base receiver that injects the receiver's fields on the first onReceive only, using the
 * component reached through the broadcast's context.
 */
package com.velrotor.reader.base.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AutoDownloadReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Subclasses must call super.onReceive before anything else, or their injected fields stay
   * unset.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // The flag is checked again under the lock so that two concurrent broadcasts inject only once,
    // and volatile makes the set flag visible to other threads.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AutoDownloadReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAutoDownloadReceiver(UnsafeCasts.<AutoDownloadReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
