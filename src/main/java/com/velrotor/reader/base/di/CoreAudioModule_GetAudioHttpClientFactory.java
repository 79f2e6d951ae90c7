/*
 * Calls CoreAudioModule.getAudioHttpClient on a given module instance and rejects a null result.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CoreAudioModule_GetAudioHttpClientFactory {
  public static OkHttpClient getAudioHttpClient(CoreAudioModule instance, OkHttpClient okHttpClient, UserPreferences userPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the provider returns null.
    return Preconditions.checkNotNullFromProvides(instance.getAudioHttpClient(okHttpClient, userPreferences));
  }
}
