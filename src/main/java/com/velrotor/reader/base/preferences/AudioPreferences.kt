package com.velrotor.reader.base.preferences

import android.content.Context

/**
 * Settings of the audio player ("audio_preferences").
 */
class AudioPreferences(context: Context) : Preferences(context, "audio_preferences")
