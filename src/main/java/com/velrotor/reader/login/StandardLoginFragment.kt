package com.velrotor.reader.login

import androidx.lifecycle.ViewModelProvider
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.ui.ExposeExternalBuy
import javax.inject.Inject

open class StandardLoginFragment : Hilt_StandardLoginFragment() {

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var exposeExternalBuy: ExposeExternalBuy

    protected val viewModel: StandardLoginFragmentViewModel by lazy {
        ViewModelProvider(this)[StandardLoginFragmentViewModel::class.java]
    }

    fun setAlternativeInputFromIntent(alternativeInput: String?) {
        viewModel.alternativeInput = alternativeInput
    }
}
