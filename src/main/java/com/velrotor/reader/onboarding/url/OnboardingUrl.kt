/*
 * Adds nothing to its Hilt base class; all of its behaviour is inherited.
 */
package com.velrotor.reader.onboarding.url

class OnboardingUrl : Hilt_OnboardingUrl()
