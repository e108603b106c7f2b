/*
 * A Dagger Factory that builds EditProfilePresenter from twelve Providers, one for each
 * constructor argument. The Providers are stored at construction and none is resolved until get()
 * is called, so each presenter receives what its Providers return at that moment. The static
 * create method builds this factory. The static newInstance method calls the presenter constructor
 * directly and can be used without Providers. Any change to the presenter constructor needs the
 * same change in the field list, the argument lists and the argument order of all three.
 */
package com.syletia.panamera.domain.users.profile.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.profile.entity.EditProfileContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.DeleteProfileImageUseCase;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.UnlinkAccountUseCase;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Holds Providers rather than instances, so whether two presenters share an object depends on how
 * each binding is scoped, not on this factory.
 */
public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<UserSessionRepository>
      userSessionRepositoryProvider;

  private final Provider<EditProfileResourcesRepository>
      editProfileResourcesRepositoryProvider;

  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  private final Provider<DeleteProfileImageUseCase> deleteProfileImageUseCaseProvider;

  private final Provider<UnlinkAccountUseCase> unlinkAccountUseCaseProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<EditProfileContext> editProfileContextProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<EditProfileValidationManager>
      editProfileValidationManagerProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  /**
   * Stores each Provider unchanged. Nothing is checked or resolved here.
   */
  public EditProfilePresenter_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<DeleteProfileImageUseCase> deleteProfileImageUseCaseProvider,
      Provider<UnlinkAccountUseCase> unlinkAccountUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<EditProfileContext> editProfileContextProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<EditProfileValidationManager> editProfileValidationManagerProvider,
      Provider<ABTestService> abTestServiceProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.editProfileResourcesRepositoryProvider = editProfileResourcesRepositoryProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.deleteProfileImageUseCaseProvider = deleteProfileImageUseCaseProvider;
    this.unlinkAccountUseCaseProvider = unlinkAccountUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.editProfileContextProvider = editProfileContextProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.editProfileValidationManagerProvider = editProfileValidationManagerProvider;
    this.abTestServiceProvider = abTestServiceProvider;
  }

  /**
   * Calls get() on every Provider each time, in the order of the constructor parameters. The
   * market Provider is read here, and the presenter takes its calling code from that market during
   * construction.
   */
  @Override
  public EditProfilePresenter get() {
    return newInstance(
        userSessionRepositoryProvider.get(),
        editProfileResourcesRepositoryProvider.get(),
        editProfileUseCaseProvider.get(),
        uploadPhotoUseCaseProvider.get(),
        deleteProfileImageUseCaseProvider.get(),
        unlinkAccountUseCaseProvider.get(),
        trackingServiceProvider.get(),
        editProfileContextProvider.get(),
        selectedMarketProvider.get(),
        linkAccountContextProvider.get(),
        editProfileValidationManagerProvider.get(),
        abTestServiceProvider.get());
  }

  /**
   * Wraps the Providers in a new factory on every call. It does not cache a factory.
   */
  public static EditProfilePresenter_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<DeleteProfileImageUseCase> deleteProfileImageUseCaseProvider,
      Provider<UnlinkAccountUseCase> unlinkAccountUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<EditProfileContext> editProfileContextProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<EditProfileValidationManager> editProfileValidationManagerProvider,
      Provider<ABTestService> abTestServiceProvider) {
    return new EditProfilePresenter_Factory(
        userSessionRepositoryProvider,
        editProfileResourcesRepositoryProvider,
        editProfileUseCaseProvider,
        uploadPhotoUseCaseProvider,
        deleteProfileImageUseCaseProvider,
        unlinkAccountUseCaseProvider,
        trackingServiceProvider,
        editProfileContextProvider,
        selectedMarketProvider,
        linkAccountContextProvider,
        editProfileValidationManagerProvider,
        abTestServiceProvider);
  }

  /**
   * The arguments are passed positionally. Three of them are use cases with similar types, so the
   * order must follow the presenter constructor exactly.
   */
  public static EditProfilePresenter newInstance(
      UserSessionRepository userSessionRepository,
      EditProfileResourcesRepository editProfileResourcesRepository,
      EditProfileUseCase editProfileUseCase,
      UploadPhotoUseCase uploadPhotoUseCase,
      DeleteProfileImageUseCase deleteProfileImageUseCase,
      UnlinkAccountUseCase unlinkAccountUseCase,
      TrackingService trackingService,
      EditProfileContext editProfileContext,
      SelectedMarket selectedMarket,
      LinkAccountContext linkAccountContext,
      EditProfileValidationManager editProfileValidationManager,
      ABTestService abTestService) {
    return new EditProfilePresenter(
        userSessionRepository,
        editProfileResourcesRepository,
        editProfileUseCase,
        uploadPhotoUseCase,
        deleteProfileImageUseCase,
        unlinkAccountUseCase,
        trackingService,
        editProfileContext,
        selectedMarket,
        linkAccountContext,
        editProfileValidationManager,
        abTestService);
  }
}
