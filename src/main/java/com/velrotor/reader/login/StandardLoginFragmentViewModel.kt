package com.velrotor.reader.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.model.ProvisionalKt
import com.velrotor.reader.base.preferences.UserPreferences
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Runs the login through AuthenticateManager and publishes every outcome on loginResult.
 */
class StandardLoginFragmentViewModel @Inject constructor(
    private val authenticateManager: AuthenticateManager,
    private val appResources: AppResources,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /** The item the login was started for (kept for after the login). */
    var provisionalItem: ProvisionalKt.ProvisionalItem? = null
        private set

    /** The alternative input handed to the provider's composeExtra. */
    var alternativeInput: String? = null

    /** The outcome of the last login: true when the backend accepted it, false when it refused or failed. */
    val loginResult = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    fun setProvisionalItem(item: ProvisionalKt.ProvisionalItem?) {
        provisionalItem = item
    }

    /**
     * Each call subscribes anew, and an error counts as a refusal. postValue may coalesce outcomes
     * posted in quick succession, so observers can see only the last.
     */
    fun login(username: String?, password: String?) {
        disposables.add(
            authenticateManager.login(username, password, alternativeInput)
                .subscribe({ loginResult.postValue(it) }, { loginResult.postValue(false) })
        )
    }

    /**
     * Disposing the subscription means a login still running when the view model is cleared posts
     * nothing.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
