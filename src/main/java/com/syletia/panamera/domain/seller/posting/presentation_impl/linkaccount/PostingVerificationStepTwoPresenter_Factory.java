package com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Builds PostingVerificationStepTwoPresenter from seven providers, one per constructor parameter.
 */
public final class PostingVerificationStepTwoPresenter_Factory
    implements c<PostingVerificationStepTwoPresenter> {
  private final a<LinkAccountContext> linkAccountContextProvider;

  private final a<TrackingService> trackingServiceProvider;

  private final a<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  private final a<UserSessionRepository> userSessionRepositoryProvider;

  private final a<PinValidationUseCase> pinValidationUseCaseProvider;

  private final a<LinkAccountUseCase> linkAccountUseCaseProvider;

  private final a<PinCreationUseCase> pinCreationUseCaseProvider;

  /**
   * Only stores the providers; nothing is requested from them until get() is called.
   */
  public PostingVerificationStepTwoPresenter_Factory(
      a<LinkAccountContext> linkAccountContextProvider,
      a<TrackingService> trackingServiceProvider,
      a<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      a<UserSessionRepository> userSessionRepositoryProvider,
      a<PinValidationUseCase> pinValidationUseCaseProvider,
      a<LinkAccountUseCase> linkAccountUseCaseProvider,
      a<PinCreationUseCase> pinCreationUseCaseProvider) {
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.linkAccountResourcesRepositoryProvider = linkAccountResourcesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.pinValidationUseCaseProvider = pinValidationUseCaseProvider;
    this.linkAccountUseCaseProvider = linkAccountUseCaseProvider;
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
  }

  /**
   * Every call asks all seven providers for a value and constructs a new presenter. No presenter
   * is kept by this class.
   */
  @Override
  public PostingVerificationStepTwoPresenter get() {
    return newInstance(linkAccountContextProvider.get(), trackingServiceProvider.get(), linkAccountResourcesRepositoryProvider.get(), userSessionRepositoryProvider.get(), pinValidationUseCaseProvider.get(), linkAccountUseCaseProvider.get(), pinCreationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same seven providers in the same order.
   */
  public static PostingVerificationStepTwoPresenter_Factory create(
      a<LinkAccountContext> linkAccountContextProvider,
      a<TrackingService> trackingServiceProvider,
      a<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      a<UserSessionRepository> userSessionRepositoryProvider,
      a<PinValidationUseCase> pinValidationUseCaseProvider,
      a<LinkAccountUseCase> linkAccountUseCaseProvider,
      a<PinCreationUseCase> pinCreationUseCaseProvider) {
    return new PostingVerificationStepTwoPresenter_Factory(linkAccountContextProvider, trackingServiceProvider, linkAccountResourcesRepositoryProvider, userSessionRepositoryProvider, pinValidationUseCaseProvider, linkAccountUseCaseProvider, pinCreationUseCaseProvider);
  }

  /**
   * Builds a presenter directly from ready instances. The parameter order matches
   * PostingVerificationStepTwoPresenter's constructor exactly.
   */
  public static PostingVerificationStepTwoPresenter newInstance(
      LinkAccountContext linkAccountContext, TrackingService trackingService,
      LinkAccountResourcesRepository linkAccountResourcesRepository,
      UserSessionRepository userSessionRepository, PinValidationUseCase pinValidationUseCase,
      LinkAccountUseCase linkAccountUseCase, PinCreationUseCase pinCreationUseCase) {
    return new PostingVerificationStepTwoPresenter(linkAccountContext, trackingService, linkAccountResourcesRepository, userSessionRepository, pinValidationUseCase, linkAccountUseCase, pinCreationUseCase);
  }
}
