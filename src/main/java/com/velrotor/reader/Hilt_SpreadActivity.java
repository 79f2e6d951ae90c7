/*
 * Abstract activity base that injects SpreadActivity's members once, triggered by a
 * context-available listener added in the constructor.
 */
package com.velrotor.reader;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SpreadActivity extends BaseActivity {
  /**
   * Starts false; only inject changes it.
   */
  private boolean injected = false;

  Hilt_SpreadActivity() {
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
      // Set ahead of the injector call, so later calls to inject find it true and do nothing.
      injected = true;
      ((SpreadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSpreadActivity((SpreadActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
