package com.velrotor.reader.base.authenticate

import android.app.Activity
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.UserPreferences
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Logs the user in and out through the installed authentication provider and the backend; the
 * logged-in user is kept in UserPreferences.
 */
class AuthenticateManager(
    private val authenticateApi: AuthenticateApi,
    private val kioskRepository: KioskRepository,
    private val navigator: Navigator,
    private val userPreferences: UserPreferences,
    private val appResources: AppResources
) {
    /**
     * Null until setAuthenticationProvider is called. Login and logout then skip the provider's
     * part instead of failing.
     */
    private var provider: AuthenticationProvider? = null

    /**
     * The installed provider; the Application installs one when it starts.
     */
    val authenticationProvider: AuthenticationProvider
        get() = checkNotNull(provider) { "No authentication provider is installed." }

    /**
     * Replays the last name to new subscribers. Nothing is emitted until an answer carries a
     * provider.
     */
    private val providerName = BehaviorSubject.create<AuthenticationProvider.ProviderName>()

    fun setAuthenticationProvider(provider: AuthenticationProvider) {
        this.provider = provider
    }

    /**
     * The provider name the backend answered with at the last login.
     */
    fun observeProviderName(): Observable<AuthenticationProvider.ProviderName> = providerName

    /**
     * Sends username, password and the provider's extra to the backend; on success stores the
     * user id and emits the provider name the answer carries. Emits whether the login succeeded.
     */
    fun login(username: String?, password: String?, alternativeInput: String? = null): Single<Boolean> =
        Single.fromCallable {
            // The extra is appended unencoded, so the provider must encode it and start it with
            // "&".
            val extra = provider?.composeExtra(alternativeInput) ?: ""
            // Example: username "a b" and password "x&y" give "username=a+b&password=x%26y". A
            // null value is sent as empty.
            val form = "username=" + encode(username) + "&password=" + encode(password) + extra
            // execute() blocks the calling thread; subscribeOn moves it to the io scheduler.
            val response = authenticateApi.login(
                form.toRequestBody("application/x-www-form-urlencoded".toMediaType())
            ).execute()
            val body = response.body()?.string()
            // A non-2xx answer has no body() here, so it yields false, as an empty body does.
            if (!response.isSuccessful || body == null) {
                false
            } else {
                // Malformed JSON throws JSONException. The Single then fails with an error instead
                // of emitting false.
                val json = JSONObject(body)
                val userId = json.optString("user_id")
                if (userId.isEmpty()) {
                    false
                } else {
                    // Saved before the provider name is emitted, so subscribers already see the
                    // new user.
                    userPreferences.userId = userId
                    // If the answer has no provider, the previous name stays current.
                    json.optString("provider").takeIf { it.isNotEmpty() }?.let {
                        providerName.onNext(AuthenticationProvider.ProviderName.of(it))
                    }
                    true
                }
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Forgets the logged-in user and lets the provider clear what it keeps.
     */
    fun logout(activity: Activity) {
        // Cleared before the provider hook runs, so the user is forgotten even if onLogout throws.
        userPreferences.userId = null
        provider?.onLogout(activity)
    }

    /**
     * "UTF-8" is always supported, so encoding never throws here.
     */
    private fun encode(value: String?): String = URLEncoder.encode(value ?: "", "UTF-8")
}
