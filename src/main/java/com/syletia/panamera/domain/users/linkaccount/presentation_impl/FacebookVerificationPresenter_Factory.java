/*
 * A Dagger Factory that builds a FacebookVerificationPresenter from five providers. The
 * constructor and create only store the providers. Each get call reads one value from every
 * provider and passes them to newInstance, which calls the presenter constructor. Because
 * newInstance always uses new, each get returns a fresh presenter, even if some providers return
 * shared objects. The argument order in get and newInstance must match the presenter constructor:
 * user session, social repository, link-account use case, link-account context, tracking service.
 * The order of the type parameters alone would not catch a swap between two providers of the same
 * type.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class FacebookVerificationPresenter_Factory implements Factory<FacebookVerificationPresenter> {
  /**
   * Providers are stored rather than resolved values, so no dependency is created until get is
   * called.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<LinkAccountUseCase> linkAccountUseCaseProvider;

  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * Only stores the providers. No provider's get is called here.
   */
  public FacebookVerificationPresenter_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.linkAccountUseCaseProvider = linkAccountUseCaseProvider;
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public FacebookVerificationPresenter get() {
    // Each call resolves all five providers again, in constructor parameter order, and returns a
    // new presenter.
    return newInstance(
        userSessionRepositoryProvider.get(),
        socialRepositoryProvider.get(),
        linkAccountUseCaseProvider.get(),
        linkAccountContextProvider.get(),
        trackingServiceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It takes the providers in the same
   * order.
   */
  public static FacebookVerificationPresenter_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new FacebookVerificationPresenter_Factory(
        userSessionRepositoryProvider,
        socialRepositoryProvider,
        linkAccountUseCaseProvider,
        linkAccountContextProvider,
        trackingServiceProvider);
  }

  /** Proxies {@link FacebookVerificationPresenter#FacebookVerificationPresenter} */
  public static FacebookVerificationPresenter newInstance(
      UserSessionRepository userSessionRepository,
      SocialRepository socialRepository,
      LinkAccountUseCase linkAccountUseCase,
      LinkAccountContext linkAccountContext,
      TrackingService trackingService) {
    // Calls the constructor directly, for callers that already hold resolved dependencies and do
    // not need providers.
    return new FacebookVerificationPresenter(
        userSessionRepository,
        socialRepository,
        linkAccountUseCase,
        linkAccountContext,
        trackingService);
  }
}
