/*
 * Hilt base for LoginBuyActivity: its constructor registers a listener that injects the activity
 * through its component once the activity's context becomes available.
 */
package com.velrotor.reader.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velrotor.reader.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginBuyActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LoginBuyActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // The flag keeps repeated calls from injecting twice; set before the call, so a failing
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((LoginBuyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginBuyActivity(((LoginBuyActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
