/*
 * Builds PostingVerificationStepOnePresenter for Dagger from fourteen Providers, one per
 * constructor parameter. create() wraps the providers in a factory, get() pulls one value from
 * every provider and passes them to newInstance(), and newInstance() calls the presenter
 * constructor directly. The presenter constructor is positional, so any change to its parameter
 * list must be mirrored in the fields, both constructors here, get() and newInstance().
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.profile.entity.EditProfileContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.DeleteProfileImageUseCase;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Implements Dagger's Factory, whose get() is what the injection graph calls to obtain a
 * presenter.
 */
public final class PostingVerificationStepOnePresenter_Factory
    implements Factory<PostingVerificationStepOnePresenter> {
  /**
   * Each field keeps the Provider for one constructor argument; no value is fetched until get()
   * runs.
   */
  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<PinCreationUseCase> pinCreationUseCaseProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<DeleteProfileImageUseCase> deleteProfileImageUseCaseProvider;

  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<EditProfileContext> editProfileContextProvider;

  private final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  private final Provider<PostingDraftRepository> draftRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  /**
   * Only stores the providers and resolves no dependency, so building the factory has no effect on
   * them.
   */
  public PostingVerificationStepOnePresenter_Factory(
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DeleteProfileImageUseCase> deleteProfileImageUseCaseProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<EditProfileContext> editProfileContextProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<PostingDraftRepository> draftRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.linkAccountResourcesRepositoryProvider = linkAccountResourcesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.deleteProfileImageUseCaseProvider = deleteProfileImageUseCaseProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileResourcesRepositoryProvider = editProfileResourcesRepositoryProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.editProfileContextProvider = editProfileContextProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  /**
   * Calls every provider on each call and builds a new presenter each time; whether the
   * dependencies themselves are shared depends on how the providers are scoped.
   */
  @Override
  public PostingVerificationStepOnePresenter get() {
    // Arguments follow the presenter constructor: the link-account pieces passed to the base class
    // first, then the picture, A/B, draft and toggle dependencies.
    return newInstance(linkAccountContextProvider.get(), pinCreationUseCaseProvider.get(), selectedMarketProvider.get(), trackingServiceProvider.get(), linkAccountResourcesRepositoryProvider.get(), userSessionRepositoryProvider.get(), deleteProfileImageUseCaseProvider.get(), editProfileUseCaseProvider.get(), editProfileResourcesRepositoryProvider.get(), abTestServiceProvider.get(), editProfileContextProvider.get(), uploadPhotoUseCaseProvider.get(), draftRepositoryProvider.get(), featureToggleServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static PostingVerificationStepOnePresenter_Factory create(
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DeleteProfileImageUseCase> deleteProfileImageUseCaseProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<EditProfileContext> editProfileContextProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<PostingDraftRepository> draftRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new PostingVerificationStepOnePresenter_Factory(linkAccountContextProvider, pinCreationUseCaseProvider, selectedMarketProvider, trackingServiceProvider, linkAccountResourcesRepositoryProvider, userSessionRepositoryProvider, deleteProfileImageUseCaseProvider, editProfileUseCaseProvider, editProfileResourcesRepositoryProvider, abTestServiceProvider, editProfileContextProvider, uploadPhotoUseCaseProvider, draftRepositoryProvider, featureToggleServiceProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without going through Providers.
   */
  public static PostingVerificationStepOnePresenter newInstance(
      LinkAccountContext linkAccountContext, PinCreationUseCase pinCreationUseCase,
      SelectedMarket selectedMarket, TrackingService trackingService,
      LinkAccountResourcesRepository linkAccountResourcesRepository,
      UserSessionRepository userSessionRepository,
      DeleteProfileImageUseCase deleteProfileImageUseCase, EditProfileUseCase editProfileUseCase,
      EditProfileResourcesRepository editProfileResourcesRepository, ABTestService abTestService,
      EditProfileContext editProfileContext, UploadPhotoUseCase uploadPhotoUseCase,
      PostingDraftRepository draftRepository, FeatureToggleService featureToggleService) {
    // Passes each argument straight through in constructor order.
    return new PostingVerificationStepOnePresenter(linkAccountContext, pinCreationUseCase, selectedMarket, trackingService, linkAccountResourcesRepository, userSessionRepository, deleteProfileImageUseCase, editProfileUseCase, editProfileResourcesRepository, abTestService, editProfileContext, uploadPhotoUseCase, draftRepository, featureToggleService);
  }
}
