/*
 * Supplies EmailVerificationStepTwoPresenter through Dagger's Factory interface. The seven
 * providers are held at construction and resolved into a new presenter on every get(). A factory
 * comes from the static create(), while newInstance() builds a presenter directly from ready
 * instances.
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

/**
 * No instance is cached, so each get() yields a new presenter. Dependencies are shared only when
 * the providers behind them return shared objects.
 */
public final class EmailVerificationStepTwoPresenter_Factory implements Factory<EmailVerificationStepTwoPresenter> {
  /**
   * The presenter reads the email and code from this context, so it must be the same instance the
   * step-one presenter wrote to.
   */
  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PinValidationUseCase> pinValidationUseCaseProvider;

  private final Provider<LinkAccountUseCase> linkAccountUseCaseProvider;

  /**
   * Used by the presenter when resending a code from step two.
   */
  private final Provider<PinCreationUseCase> pinCreationUseCaseProvider;

  public EmailVerificationStepTwoPresenter_Factory(
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PinValidationUseCase> pinValidationUseCaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider) {
    // Only stores the providers; resolution is deferred to get().
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.linkAccountResourcesRepositoryProvider = linkAccountResourcesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.pinValidationUseCaseProvider = pinValidationUseCaseProvider;
    this.linkAccountUseCaseProvider = linkAccountUseCaseProvider;
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
  }

  @Override
  public EmailVerificationStepTwoPresenter get() {
    // The order mirrors the presenter constructor: context, tracking, resources repository,
    // session, PIN validation, link account, PIN creation.
    return newInstance(linkAccountContextProvider.get(), trackingServiceProvider.get(), linkAccountResourcesRepositoryProvider.get(), userSessionRepositoryProvider.get(), pinValidationUseCaseProvider.get(), linkAccountUseCaseProvider.get(), pinCreationUseCaseProvider.get());
  }

  /**
   * Static convenience that builds the factory without resolving any provider.
   */
  public static EmailVerificationStepTwoPresenter_Factory create(
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PinValidationUseCase> pinValidationUseCaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider) {
    return new EmailVerificationStepTwoPresenter_Factory(linkAccountContextProvider, trackingServiceProvider, linkAccountResourcesRepositoryProvider, userSessionRepositoryProvider, pinValidationUseCaseProvider, linkAccountUseCaseProvider, pinCreationUseCaseProvider);
  }

  /**
   * Creates a presenter from already resolved dependencies without touching any provider.
   */
  public static EmailVerificationStepTwoPresenter newInstance(
      LinkAccountContext linkAccountContext, TrackingService trackingService,
      LinkAccountResourcesRepository linkAccountResourcesRepository,
      UserSessionRepository userSessionRepository, PinValidationUseCase pinValidationUseCase,
      LinkAccountUseCase linkAccountUseCase, PinCreationUseCase pinCreationUseCase) {
    return new EmailVerificationStepTwoPresenter(linkAccountContext, trackingService, linkAccountResourcesRepository, userSessionRepository, pinValidationUseCase, linkAccountUseCase, pinCreationUseCase);
  }
}
