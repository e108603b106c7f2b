/*
 * Produces KycVerificationDialogPresenter instances from a tracking service provider and a feature
 * toggle service provider. create() stores both, get() resolves them in declaration order and
 * newInstance() passes them to the presenter constructor, so every get() call builds a separate
 * presenter.
 */
package com.syletia.panamera.domain.users.kyc.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.FeatureToggleService;

public final class KycVerificationDialogPresenter_Factory implements Factory<KycVerificationDialogPresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public KycVerificationDialogPresenter_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public KycVerificationDialogPresenter get() {
    // The tracking service is obtained before the feature toggle service; this order matters only
    // if resolving either provider has side effects.
    return newInstance(trackingServiceProvider.get(), featureToggleServiceProvider.get());
  }

  public static KycVerificationDialogPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new KycVerificationDialogPresenter_Factory(trackingServiceProvider, featureToggleServiceProvider);
  }

  public static KycVerificationDialogPresenter newInstance(TrackingService trackingService,
      FeatureToggleService featureToggleService) {
    // Direct construction path for callers that already hold both services.
    return new KycVerificationDialogPresenter(trackingService, featureToggleService);
  }
}
