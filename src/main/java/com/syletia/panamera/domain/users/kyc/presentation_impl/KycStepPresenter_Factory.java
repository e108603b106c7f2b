package com.syletia.panamera.domain.users.kyc.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.c.c;

import k.a.a;

/**
 * Builds a new KycStepPresenter on every get(); no instance is kept.
 */
public final class KycStepPresenter_Factory implements c<KycStepPresenter> {
  private final a<TrackingService> trackingServiceProvider;

  public KycStepPresenter_Factory(a<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public KycStepPresenter get() {
    // The TrackingService is fetched at call time, not when the factory is created.
    return newInstance(trackingServiceProvider.get());
  }

  public static KycStepPresenter_Factory create(
      a<TrackingService> trackingServiceProvider) {
    return new KycStepPresenter_Factory(trackingServiceProvider);
  }

  public static KycStepPresenter newInstance(TrackingService trackingService) {
    return new KycStepPresenter(trackingService);
  }
}
