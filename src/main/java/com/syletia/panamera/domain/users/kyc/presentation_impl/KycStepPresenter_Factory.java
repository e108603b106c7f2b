/*
 * Creates KycStepPresenter objects for dependency injection, resolving a TrackingService provider
 * on each get() and passing the result to the presenter constructor.
 */
package com.syletia.panamera.domain.users.kyc.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycStepPresenter_Factory implements Factory<KycStepPresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  public KycStepPresenter_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public KycStepPresenter get() {
    return newInstance(trackingServiceProvider.get());
  }

  public static KycStepPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new KycStepPresenter_Factory(trackingServiceProvider);
  }

  /**
   * Builds the presenter directly from an already resolved TrackingService; get() delegates here,
   * so a constructor change needs updating in one place.
   */
  public static KycStepPresenter newInstance(TrackingService trackingService) {
    return new KycStepPresenter(trackingService);
  }
}
