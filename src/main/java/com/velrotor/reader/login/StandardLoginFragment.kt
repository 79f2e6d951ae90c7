/*
 * Reacts to login attempts by watching the view model's result. On acceptance it closes the host
 * activity with RESULT_OK and the provisional item; on refusal it only shows a short toast and
 * stays. setAlternativeInputFromIntent feeds the view model, which reads the input when login
 * starts, so it has to be called first.
 */
package com.velrotor.reader.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.velrotor.reader.base.R
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.ui.ExposeExternalBuy
import javax.inject.Inject

open class StandardLoginFragment : Hilt_StandardLoginFragment() {

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var exposeExternalBuy: ExposeExternalBuy

    /**
     * Scoped to this fragment, so the same instance, with its pending result, survives
     * configuration changes.
     */
    protected val viewModel: StandardLoginFragmentViewModel by lazy {
        ViewModelProvider(this)[StandardLoginFragmentViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accepted: the host finishes and hands the provisional item to whoever started the login.
        // Refused: the screen stays.
        viewModel.loginResult.observe(this) { accepted ->
            if (accepted) {
                activity?.run {
                    // Whoever started the login reads the item under this exact key.
                    setResult(Activity.RESULT_OK, Intent().putExtra("loginbuy.provisional_key", viewModel.provisionalItem))
                    finish()
                }
            } else {
                Toast.makeText(requireContext(), R.string.login_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setAlternativeInputFromIntent(alternativeInput: String?) {
        viewModel.alternativeInput = alternativeInput
    }
}
