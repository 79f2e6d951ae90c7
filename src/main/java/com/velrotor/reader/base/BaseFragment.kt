package com.velrotor.reader.base

import javax.inject.Inject

/**
 * Base of the app's fragments, with the app resources injected on attach.
 */
open class BaseFragment : Hilt_BaseFragment() {

    /**
     * Set on attach; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appResources: AppResources
}
