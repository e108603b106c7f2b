/*
 * Builds SmartLockSaveCredentialsPresenter objects through Dagger's Factory interface. The factory
 * holds a Provider of TrackingService, and each get() call takes a TrackingService from it and
 * passes it to newInstance, which calls the presenter's constructor.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartLockSaveCredentialsPresenter_Factory
        implements Factory<SmartLockSaveCredentialsPresenter> {

  private final Provider<TrackingService> trackingServiceProvider;

  public SmartLockSaveCredentialsPresenter_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static SmartLockSaveCredentialsPresenter_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new SmartLockSaveCredentialsPresenter_Factory(trackingServiceProvider);
  }

  /**
   * Builds the presenter from a TrackingService the caller already has, with no Provider involved;
   * get() delegates here.
   */
  public static SmartLockSaveCredentialsPresenter newInstance(TrackingService trackingService) {
    return new SmartLockSaveCredentialsPresenter(trackingService);
  }

  @Override
  public SmartLockSaveCredentialsPresenter get() {
    return newInstance(trackingServiceProvider.get());
  }
}
