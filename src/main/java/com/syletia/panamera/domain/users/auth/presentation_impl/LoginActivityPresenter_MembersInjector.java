/*
 * Fills the two field-injected dependencies of a LoginActivityPresenter that was built outside
 * get, for example through LoginActivityPresenter_Factory.newInstance. Both writes go through the
 * static setters of LoginBasePresenter_MembersInjector, because the fields live on that base
 * presenter.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class LoginActivityPresenter_MembersInjector
    implements MembersInjector<LoginActivityPresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public LoginActivityPresenter_MembersInjector(
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static MembersInjector<LoginActivityPresenter> create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new LoginActivityPresenter_MembersInjector(
        trackingServiceProvider, userSessionRepositoryProvider);
  }

  /**
   * Asks each provider afresh on every call. Injecting the same instance twice therefore replaces
   * both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(LoginActivityPresenter instance) {
    LoginBasePresenter_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
    LoginBasePresenter_MembersInjector.injectUserSessionRepository(
        instance, userSessionRepositoryProvider.get());
  }
}
