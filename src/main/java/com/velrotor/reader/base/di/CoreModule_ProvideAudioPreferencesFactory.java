/*
 * Obtains AudioPreferences from CoreModule, built on the given context.
 */
package com.velrotor.reader.base.di;

import android.content.Context;

import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideAudioPreferencesFactory {
  public static AudioPreferences provideAudioPreferences(CoreModule instance, Context context) {
    // Each call creates a new AudioPreferences; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPreferences(context));
  }
}
