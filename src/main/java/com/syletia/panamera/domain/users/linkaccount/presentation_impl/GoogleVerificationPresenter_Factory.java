/*
 * A Dagger Factory for GoogleVerificationPresenter that works from three providers. create and the
 * constructor only store those providers. Each get call resolves every provider once and hands the
 * values to newInstance, which uses new, so each call returns a separate presenter. The order must
 * stay the same across all of these: user session repository, link-account use case, tracking
 * service. This is the order the presenter constructor expects.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class GoogleVerificationPresenter_Factory implements Factory<GoogleVerificationPresenter> {
  /**
   * Stored as providers, so nothing is resolved until get runs.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<LinkAccountUseCase> linkAccountUseCaseProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public GoogleVerificationPresenter_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.linkAccountUseCaseProvider = linkAccountUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public GoogleVerificationPresenter get() {
    // The providers are resolved again on every call, in constructor order.
    return newInstance(
        userSessionRepositoryProvider.get(),
        linkAccountUseCaseProvider.get(),
        trackingServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static GoogleVerificationPresenter_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new GoogleVerificationPresenter_Factory(
        userSessionRepositoryProvider, linkAccountUseCaseProvider, trackingServiceProvider);
  }

  /** Proxies {@link GoogleVerificationPresenter#GoogleVerificationPresenter} */
  public static GoogleVerificationPresenter newInstance(
      UserSessionRepository userSessionRepository,
      LinkAccountUseCase linkAccountUseCase,
      TrackingService trackingService) {
    // Calls the constructor directly, for callers that already hold the three dependencies.
    return new GoogleVerificationPresenter(
        userSessionRepository, linkAccountUseCase, trackingService);
  }
}
