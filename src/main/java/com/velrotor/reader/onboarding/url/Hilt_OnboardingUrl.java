/*
 * Hilt base for OnboardingUrl: its constructor registers a context-available listener, so the
 * activity is injected through its component once its context exists.
 */
package com.velrotor.reader.onboarding.url;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velrotor.reader.base.BaseKtActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingUrl extends BaseKtActivity {
  private boolean injected = false;

  Hilt_OnboardingUrl() {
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
    // The flag stops any repeated call from injecting twice; it is set first, so a failing
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((OnboardingUrl_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnboardingUrl(((OnboardingUrl) UnsafeCasts.unsafeCast(this)));
    }
  }
}
