/*
 * Hilt base for ArticlesActivity: its constructor registers a listener that injects the activity
 * through its component as soon as the activity's context becomes available.
 */
package com.velrotor.reader.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velrotor.reader.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArticlesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ArticlesActivity() {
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
    // The flag stops repeated calls from injecting twice; because it is set first, a failing
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((ArticlesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectArticlesActivity(((ArticlesActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
