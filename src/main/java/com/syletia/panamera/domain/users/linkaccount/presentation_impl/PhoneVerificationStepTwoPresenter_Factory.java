/*
 * A Dagger Factory that builds PhoneVerificationStepTwoPresenter from seven providers. The
 * constructor and create only store the providers. Each get call resolves all of them and passes
 * the values to newInstance, which calls the presenter constructor with new, so every call yields
 * a separate presenter. The order must stay the same in the fields, the constructor, create, get
 * and newInstance: link-account context, tracking service, link-account resources repository, user
 * session repository, pin validation use case, link-account use case, pin creation use case. This
 * order differs from the step-one factory, so the two lists cannot be copied between factories.
 * Keep the order the same when adding a dependency.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class PhoneVerificationStepTwoPresenter_Factory
    implements Factory<PhoneVerificationStepTwoPresenter> {
  /**
   * Providers, not values, so no dependency is created until get runs.
   */
  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PinValidationUseCase> pinValidationUseCaseProvider;

  private final Provider<LinkAccountUseCase> linkAccountUseCaseProvider;

  private final Provider<PinCreationUseCase> pinCreationUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved here.
   */
  public PhoneVerificationStepTwoPresenter_Factory(
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PinValidationUseCase> pinValidationUseCaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider) {
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.linkAccountResourcesRepositoryProvider = linkAccountResourcesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.pinValidationUseCaseProvider = pinValidationUseCaseProvider;
    this.linkAccountUseCaseProvider = linkAccountUseCaseProvider;
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
  }

  @Override
  public PhoneVerificationStepTwoPresenter get() {
    // Resolves each provider once per call, in the presenter constructor's parameter order.
    return newInstance(
        linkAccountContextProvider.get(),
        trackingServiceProvider.get(),
        linkAccountResourcesRepositoryProvider.get(),
        userSessionRepositoryProvider.get(),
        pinValidationUseCaseProvider.get(),
        linkAccountUseCaseProvider.get(),
        pinCreationUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static PhoneVerificationStepTwoPresenter_Factory create(
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PinValidationUseCase> pinValidationUseCaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider) {
    return new PhoneVerificationStepTwoPresenter_Factory(
        linkAccountContextProvider,
        trackingServiceProvider,
        linkAccountResourcesRepositoryProvider,
        userSessionRepositoryProvider,
        pinValidationUseCaseProvider,
        linkAccountUseCaseProvider,
        pinCreationUseCaseProvider);
  }

  /** Proxies {@link PhoneVerificationStepTwoPresenter#PhoneVerificationStepTwoPresenter} */
  public static PhoneVerificationStepTwoPresenter newInstance(
      LinkAccountContext linkAccountContext,
      TrackingService trackingService,
      LinkAccountResourcesRepository linkAccountResourcesRepository,
      UserSessionRepository userSessionRepository,
      PinValidationUseCase pinValidationUseCase,
      LinkAccountUseCase linkAccountUseCase,
      PinCreationUseCase pinCreationUseCase) {
    // Constructs the presenter directly, for callers that already hold all seven dependencies.
    return new PhoneVerificationStepTwoPresenter(
        linkAccountContext,
        trackingService,
        linkAccountResourcesRepository,
        userSessionRepository,
        pinValidationUseCase,
        linkAccountUseCase,
        pinCreationUseCase);
  }
}
