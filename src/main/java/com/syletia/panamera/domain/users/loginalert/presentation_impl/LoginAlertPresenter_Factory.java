/*
 * Supplies LoginAlertPresenter to Dagger from a single TrackingService provider. get resolves the
 * provider on each call and builds a new presenter through newInstance, and create and newInstance
 * are the static entry points for building from providers or from a ready service.
 */
package com.syletia.panamera.domain.users.loginalert.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAlertPresenter_Factory implements Factory<LoginAlertPresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  public LoginAlertPresenter_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public LoginAlertPresenter get() {
    // Each get produces a separate presenter instance.
    return newInstance(trackingServiceProvider.get());
  }

  public static LoginAlertPresenter_Factory create(Provider<TrackingService> trackingServiceProvider) {
    return new LoginAlertPresenter_Factory(trackingServiceProvider);
  }

  public static LoginAlertPresenter newInstance(TrackingService trackingService) {
    return new LoginAlertPresenter(trackingService);
  }
}
