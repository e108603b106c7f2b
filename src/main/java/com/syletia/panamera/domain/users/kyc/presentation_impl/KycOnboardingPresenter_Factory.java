/*
 * Builds KycOnboardingPresenter instances for Dagger, taking the TrackingService from an injected
 * Provider each time a presenter is requested.
 */
package com.syletia.panamera.domain.users.kyc.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycOnboardingPresenter_Factory implements Factory<KycOnboardingPresenter> {
  /**
   * Kept as a Provider rather than a resolved TrackingService, so the lookup waits until get()
   * runs; whether calls share one service depends on how the provider is bound.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  public KycOnboardingPresenter_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public KycOnboardingPresenter get() {
    return newInstance(trackingServiceProvider.get());
  }

  public static KycOnboardingPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new KycOnboardingPresenter_Factory(trackingServiceProvider);
  }

  public static KycOnboardingPresenter newInstance(TrackingService trackingService) {
    return new KycOnboardingPresenter(trackingService);
  }
}
