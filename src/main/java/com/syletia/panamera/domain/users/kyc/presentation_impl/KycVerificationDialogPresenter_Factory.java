package com.syletia.panamera.domain.users.kyc.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.repository.FeatureToggleService;

/**
 * Builds a new KycVerificationDialogPresenter on every get(); both handles are resolved only when
 * get() runs.
 */
public final class KycVerificationDialogPresenter_Factory implements c<KycVerificationDialogPresenter> {
  private final a<TrackingService> trackingServiceProvider;

  private final a<FeatureToggleService> featureToggleServiceProvider;

  public KycVerificationDialogPresenter_Factory(
      a<TrackingService> trackingServiceProvider,
      a<FeatureToggleService> featureToggleServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public KycVerificationDialogPresenter get() {
    // TrackingService is resolved before FeatureToggleService, and both are resolved again on
    // every call.
    return newInstance(trackingServiceProvider.get(), featureToggleServiceProvider.get());
  }

  public static KycVerificationDialogPresenter_Factory create(
      a<TrackingService> trackingServiceProvider,
      a<FeatureToggleService> featureToggleServiceProvider) {
    return new KycVerificationDialogPresenter_Factory(trackingServiceProvider, featureToggleServiceProvider);
  }

  /**
   * Arguments are passed positionally, so this order must follow the presenter constructor.
   */
  public static KycVerificationDialogPresenter newInstance(TrackingService trackingService,
      FeatureToggleService featureToggleService) {
    return new KycVerificationDialogPresenter(trackingService, featureToggleService);
  }
}
