package com.velrotor.reader.receivers

import android.content.Context
import com.velrotor.reader.Application
import com.velrotor.reader.base.R
import com.velrotor.reader.base.preferences.AppPrefs
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The device's push registration: the registration id kept by the app and its registration, with
 * the push titles the user chose, at the app's backend.
 */
object CloudMessagingUtilities {

    private const val PREFERENCES = "cloud_messaging"
    private const val REGISTRATION_ID = "registration_id"

    /**
     * Null until something stores a registration id under this key.
     */
    @JvmStatic
    fun getRegistrationId(): String? =
        Application.getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(REGISTRATION_ID, null)

    /**
     * Posts the registration id and the stored push titles to <backend>push/register; returns
     * whether the backend accepted it.
     */
    @JvmStatic
    fun registerDevice(registrationId: String): Boolean {
        val context = Application.getAppContext()
        // A missing or blank override falls back to the built-in backend URL resource.
        val backendUrl = AppPrefs(context).backendUrl.takeUnless { it.isNullOrBlank() }
            ?: context.getString(R.string.app_backend_url)
        val titles = context.getSharedPreferences("reader_preferences", Context.MODE_PRIVATE)
            .getString("push_titles", "") ?: ""
        val request = Request.Builder()
            .url(backendUrl + "push/register")
            .post(FormBody.Builder().add("registration_id", registrationId).add("titles", titles).build())
            .build()
        return try {
            // Blocks the calling thread, so never call this on the main thread; use closes the
            // response.
            OkHttpClient().newCall(request).execute().use { it.isSuccessful }
        } catch (e: java.io.IOException) {
            // Network failures return false like a refused registration; other exceptions
            // propagate.
            false
        }
    }
}
