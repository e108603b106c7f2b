/*
 * Fills the shared fields of the KYC base fragment: its step presenter, a feature toggle service
 * and a log service, each through its own static setter. Since injectMembers changes nothing, a
 * subclass has these fields only after all three setters are called. Their order does not matter.
 */
package com.syletia.panamera.presentation.users.kyc.base;

import com.syletia.panamera.domain.users.kyc.presentation_impl.KycStepPresenter;

import dagger.MembersInjector;

import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.services.CrashlyticsLogService;

public final class KycBaseFragmentMembersInjector implements MembersInjector<KycBaseFragment> {
  @Override
  public void injectMembers(KycBaseFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectKycStepPresenter(KycBaseFragment instance,
      KycStepPresenter kycStepPresenter) {
    instance.presenter = kycStepPresenter;
  }

  public static void injectFeatureToggleService(KycBaseFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }

  /**
   * The CrashlyticsLogService is stored in the fragment's logService field.
   */
  public static void injectLogService(KycBaseFragment instance,
      CrashlyticsLogService logService) {
    instance.logService = logService;
  }
}
