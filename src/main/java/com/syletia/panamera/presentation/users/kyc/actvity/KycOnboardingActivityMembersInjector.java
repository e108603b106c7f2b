/*
 * Sets the presenter field of the KYC onboarding activity from outside the class. injectMembers
 * leaves the instance unchanged, so the presenter is present only after injectPresenter is called.
 */
package com.syletia.panamera.presentation.users.kyc.actvity;

import com.syletia.panamera.domain.users.kyc.presentation_impl.KycOnboardingPresenter;

import dagger.MembersInjector;

public final class KycOnboardingActivityMembersInjector implements
    MembersInjector<KycOnboardingActivity> {
  @Override
  public void injectMembers(KycOnboardingActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(KycOnboardingActivity instance,
      KycOnboardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
