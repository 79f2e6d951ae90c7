/*
 * Abstract activity base that injects DebugSettingsActivity's members once a context is available.
 * The constructor registers a listener that calls inject, and inject runs the component's injector
 * only on its first call.
 */
package com.velrotor.reader;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DebugSettingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DebugSettingsActivity() {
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
      // Set first, so any later call from the listener or a subclass skips injection.
      injected = true;
      ((DebugSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDebugSettingsActivity((DebugSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
