/*
 * Dagger factory for the filter presenter. get asks the provider for a tracking service on each
 * call and builds a new presenter from it, create wraps a provider, and newInstance builds a
 * presenter directly from a given service.
 */
package com.syletia.panamera.domain.seller.myads.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAdsFilterPresenter_Factory implements Factory<MyAdsFilterPresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  public MyAdsFilterPresenter_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public MyAdsFilterPresenter get() {
    // Nothing is cached here, so each call gives a separate presenter.
    return newInstance(trackingServiceProvider.get());
  }

  public static MyAdsFilterPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new MyAdsFilterPresenter_Factory(trackingServiceProvider);
  }

  public static MyAdsFilterPresenter newInstance(TrackingService trackingService) {
    return new MyAdsFilterPresenter(trackingService);
  }
}
