/*
 * Builds EmailVerificationStepOnePresenter for Dagger from four providers, passed in the
 * constructor's argument order.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No instance is cached, and each get() asks every provider again. Whether presenters share a use
 * case, context or repository therefore depends on how those providers are scoped.
 */
public final class EmailVerificationStepOnePresenter_Factory implements Factory<EmailVerificationStepOnePresenter> {
  private final Provider<PinCreationUseCase> pinCreationUseCaseProvider;

  /**
   * Step two reads the email that step one writes only if this provider hands both presenters the
   * same LinkAccountContext.
   */
  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public EmailVerificationStepOnePresenter_Factory(
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    // The providers are only stored here; nothing is requested until get().
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.linkAccountResourcesRepositoryProvider = linkAccountResourcesRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public EmailVerificationStepOnePresenter get() {
    // The argument order must match the presenter constructor: use case, context, resources
    // repository, tracking service.
    return newInstance(pinCreationUseCaseProvider.get(), linkAccountContextProvider.get(), linkAccountResourcesRepositoryProvider.get(), trackingServiceProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them yet.
   */
  public static EmailVerificationStepOnePresenter_Factory create(
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new EmailVerificationStepOnePresenter_Factory(pinCreationUseCaseProvider, linkAccountContextProvider, linkAccountResourcesRepositoryProvider, trackingServiceProvider);
  }

  /**
   * Builds a presenter directly from ready instances, without going through any provider.
   */
  public static EmailVerificationStepOnePresenter newInstance(PinCreationUseCase pinCreationUseCase,
      LinkAccountContext linkAccountContext,
      LinkAccountResourcesRepository linkAccountResourcesRepository,
      TrackingService trackingService) {
    return new EmailVerificationStepOnePresenter(pinCreationUseCase, linkAccountContext, linkAccountResourcesRepository, trackingService);
  }
}
