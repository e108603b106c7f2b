/*
 * A Dagger Factory that builds PhoneVerificationStepOnePresenter from seven providers. The
 * constructor and create only keep the providers. Each get call resolves all seven, one get per
 * provider, and passes the values to newInstance, which calls the presenter constructor with new,
 * so every call returns a distinct presenter. The order is fixed everywhere: link-account context,
 * pin creation use case, selected market, tracking service, link-account resources repository,
 * user session repository, edit profile use case. Several of these are use cases or repositories
 * that could be swapped by mistake. Each has its own type, though, so a misordered argument fails
 * to compile rather than binding silently.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class PhoneVerificationStepOnePresenter_Factory
    implements Factory<PhoneVerificationStepOnePresenter> {
  /**
   * All seven fields hold providers rather than values, so resolution waits until get.
   */
  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<PinCreationUseCase> pinCreationUseCaseProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  /**
   * Only assigns the providers. Nothing is resolved here.
   */
  public PhoneVerificationStepOnePresenter_Factory(
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider) {
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.linkAccountResourcesRepositoryProvider = linkAccountResourcesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
  }

  @Override
  public PhoneVerificationStepOnePresenter get() {
    // Resolves every provider on each call, in the presenter constructor's parameter order.
    return newInstance(
        linkAccountContextProvider.get(),
        pinCreationUseCaseProvider.get(),
        selectedMarketProvider.get(),
        trackingServiceProvider.get(),
        linkAccountResourcesRepositoryProvider.get(),
        userSessionRepositoryProvider.get(),
        editProfileUseCaseProvider.get());
  }

  /**
   * Static entry point that matches the constructor argument for argument.
   */
  public static PhoneVerificationStepOnePresenter_Factory create(
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider) {
    return new PhoneVerificationStepOnePresenter_Factory(
        linkAccountContextProvider,
        pinCreationUseCaseProvider,
        selectedMarketProvider,
        trackingServiceProvider,
        linkAccountResourcesRepositoryProvider,
        userSessionRepositoryProvider,
        editProfileUseCaseProvider);
  }

  /** Proxies {@link PhoneVerificationStepOnePresenter#PhoneVerificationStepOnePresenter} */
  public static PhoneVerificationStepOnePresenter newInstance(
      LinkAccountContext linkAccountContext,
      PinCreationUseCase pinCreationUseCase,
      SelectedMarket selectedMarket,
      TrackingService trackingService,
      LinkAccountResourcesRepository linkAccountResourcesRepository,
      UserSessionRepository userSessionRepository,
      EditProfileUseCase editProfileUseCase) {
    // Builds the presenter directly, for callers that already have all seven dependencies.
    return new PhoneVerificationStepOnePresenter(
        linkAccountContext,
        pinCreationUseCase,
        selectedMarket,
        trackingService,
        linkAccountResourcesRepository,
        userSessionRepository,
        editProfileUseCase);
  }
}
