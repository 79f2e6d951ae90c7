/*
 * An activity that receives a navigator and app resources by field injection; reading either
 * lateinit field before injection has run throws.
 */
package com.velrotor.reader.onboarding.local

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.navigator.Navigator
import javax.inject.Inject

class OnboardingActivity : Hilt_OnboardingActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appResources: AppResources
}
