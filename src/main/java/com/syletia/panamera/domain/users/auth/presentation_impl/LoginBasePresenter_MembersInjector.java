/*
 * Assigns the tracking service and user session repository fields of any LoginBasePresenter,
 * whatever its view type V. injectMembers resolves both providers and delegates to two static
 * setters. LoginActivityPresenter_Factory and LoginActivityPresenter_MembersInjector also call
 * those setters directly, so subclasses reuse one assignment path.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.login.LoginBaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class LoginBasePresenter_MembersInjector<V extends LoginBaseContract.IView>
    implements MembersInjector<LoginBasePresenter<V>> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public LoginBasePresenter_MembersInjector(
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  /**
   * V only fixes the generic type of the returned injector; the assignments below do not depend on
   * it.
   */
  public static <V extends LoginBaseContract.IView> MembersInjector<LoginBasePresenter<V>> create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new LoginBasePresenter_MembersInjector<V>(
        trackingServiceProvider, userSessionRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginBasePresenter<V> instance) {
    injectTrackingService(instance, trackingServiceProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  public static <V extends LoginBaseContract.IView> void injectTrackingService(
      LoginBasePresenter<V> instance, TrackingService trackingService) {
    // Writes the field directly rather than through a setter, so the field must stay visible to
    // this package. A null argument is stored as given.
    instance.trackingService = trackingService;
  }

  public static <V extends LoginBaseContract.IView> void injectUserSessionRepository(
      LoginBasePresenter<V> instance, UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
