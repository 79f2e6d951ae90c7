/*
 * Abstract activity base for AudioQueueActivity on top of BaseKtActivity. The constructor adds a
 * context-available listener whose callback calls inject, which gets the component from this
 * activity and injects its members.
 */
package com.velrotor.reader.audio.universe.queue;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velrotor.reader.base.BaseKtActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AudioQueueActivity extends BaseKtActivity {
  private boolean injected = false;

  Hilt_AudioQueueActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so any later call to inject returns without touching the component.
      injected = true;
      ((AudioQueueActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAudioQueueActivity((AudioQueueActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
