/*
 * Builds PostingVerificationStepTwoPresenter for Dagger from seven Providers, one per constructor
 * parameter. create() wraps the providers in a factory, get() asks each provider for a value and
 * passes them to newInstance(), and newInstance() calls the presenter constructor directly.
 * Because that constructor is positional, a change to its parameters must be mirrored in the
 * fields, both constructors here, get() and newInstance().
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount;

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
 * Implements Dagger's Factory, so get() is the entry point the injection graph uses to obtain a
 * step-two presenter.
 */
public final class PostingVerificationStepTwoPresenter_Factory
    implements Factory<PostingVerificationStepTwoPresenter> {
  /**
   * Each field holds the Provider for one constructor argument; values are fetched only inside
   * get().
   */
  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PinValidationUseCase> pinValidationUseCaseProvider;

  private final Provider<LinkAccountUseCase> linkAccountUseCaseProvider;

  private final Provider<PinCreationUseCase> pinCreationUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public PostingVerificationStepTwoPresenter_Factory(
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

  /**
   * Each call fetches fresh values from all seven providers and returns a new presenter; whether
   * the dependencies are shared depends on how the providers are scoped.
   */
  @Override
  public PostingVerificationStepTwoPresenter get() {
    // Argument order follows the presenter constructor: context, tracking, resources and session
    // first, then the PIN validation, link-account and PIN creation use cases.
    return newInstance(linkAccountContextProvider.get(), trackingServiceProvider.get(), linkAccountResourcesRepositoryProvider.get(), userSessionRepositoryProvider.get(), pinValidationUseCaseProvider.get(), linkAccountUseCaseProvider.get(), pinCreationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static PostingVerificationStepTwoPresenter_Factory create(
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PinValidationUseCase> pinValidationUseCaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider) {
    return new PostingVerificationStepTwoPresenter_Factory(linkAccountContextProvider, trackingServiceProvider, linkAccountResourcesRepositoryProvider, userSessionRepositoryProvider, pinValidationUseCaseProvider, linkAccountUseCaseProvider, pinCreationUseCaseProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing Providers entirely.
   */
  public static PostingVerificationStepTwoPresenter newInstance(
      LinkAccountContext linkAccountContext, TrackingService trackingService,
      LinkAccountResourcesRepository linkAccountResourcesRepository,
      UserSessionRepository userSessionRepository, PinValidationUseCase pinValidationUseCase,
      LinkAccountUseCase linkAccountUseCase, PinCreationUseCase pinCreationUseCase) {
    // Passes each argument straight through in constructor order.
    return new PostingVerificationStepTwoPresenter(linkAccountContext, trackingService, linkAccountResourcesRepository, userSessionRepository, pinValidationUseCase, linkAccountUseCase, pinCreationUseCase);
  }
}
