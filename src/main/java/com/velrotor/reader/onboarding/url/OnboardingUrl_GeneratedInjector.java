/*
 * Declares how a component injects an OnboardingUrl instance.
 */
package com.velrotor.reader.onboarding.url;

public interface OnboardingUrl_GeneratedInjector {
  void injectOnboardingUrl(OnboardingUrl onboardingUrl);
}
