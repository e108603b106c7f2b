/*
 * Builds ProfileCompletionAddPicturePresenter objects for Dagger out of eleven providers. The
 * constructor, or the static create method, only stores the providers. Each get() call then asks
 * every provider for a value and passes the eleven values, in a fixed order, to newInstance, which
 * calls the presenter's constructor. The factory keeps no presenter of its own, so each get()
 * returns a newly constructed presenter. Whether the dependencies inside two presenters are shared
 * depends on how each provider is bound.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.profile.entity.EditProfileContext;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Dagger's Factory is a javax.inject Provider of the presenter, so the object graph can inject
 * this factory wherever a presenter has to be produced on demand.
 */
public final class ProfileCompletionAddPicturePresenter_Factory implements Factory<ProfileCompletionAddPicturePresenter> {
  /**
   * Each field holds a provider, not a resolved dependency. Nothing is looked up until get() runs,
   * and every get() looks up all eleven again.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FetchProfileStatus> fetchProfileStatusProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  private final Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider;

  private final Provider<EditProfileContext> editProfileContextProvider;

  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * The parameters are stored one for one. Their order matches the order of the fields and the
   * order of the arguments of newInstance, which keeps the three lists easy to check against each
   * other.
   */
  public ProfileCompletionAddPicturePresenter_Factory(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FetchProfileStatus> fetchProfileStatusProvider, Provider<TrackingService> trackingServiceProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<EditProfileUseCase> editProfileUseCaseProvider, Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider, Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider, Provider<EditProfileContext> editProfileContextProvider, Provider<LinkAccountContext> linkAccountContextProvider, Provider<ABTestService> abTestServiceProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fetchProfileStatusProvider = fetchProfileStatusProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.editProfileResourcesRepositoryProvider = editProfileResourcesRepositoryProvider;
    this.editProfileContextProvider = editProfileContextProvider;
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ProfileCompletionAddPicturePresenter get() {
    // The provider calls run left to right before the presenter is built. If one provider throws,
    // no presenter is created and the exception propagates to whoever asked Dagger for the
    // presenter. All eleven parameter types differ, so passing values in the wrong order would
    // fail to compile rather than silently swap dependencies.
    return newInstance(postExecutionThreadProvider.get(), fetchProfileStatusProvider.get(), trackingServiceProvider.get(), userSessionRepositoryProvider.get(), editProfileUseCaseProvider.get(), uploadPhotoUseCaseProvider.get(), editProfileResourcesRepositoryProvider.get(), editProfileContextProvider.get(), linkAccountContextProvider.get(), abTestServiceProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Static counterpart of the constructor. It lets callers build the factory without naming the
   * class's constructor directly, and it behaves the same.
   */
  public static ProfileCompletionAddPicturePresenter_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FetchProfileStatus> fetchProfileStatusProvider, Provider<TrackingService> trackingServiceProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<EditProfileUseCase> editProfileUseCaseProvider, Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider, Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider, Provider<EditProfileContext> editProfileContextProvider, Provider<LinkAccountContext> linkAccountContextProvider, Provider<ABTestService> abTestServiceProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new ProfileCompletionAddPicturePresenter_Factory(postExecutionThreadProvider, fetchProfileStatusProvider, trackingServiceProvider, userSessionRepositoryProvider, editProfileUseCaseProvider, uploadPhotoUseCaseProvider, editProfileResourcesRepositoryProvider, editProfileContextProvider, linkAccountContextProvider, abTestServiceProvider, threadExecutorProvider);
  }

  /**
   * Builds a presenter straight from ready values, skipping the providers. get() relies on this
   * method, so a change to the presenter's constructor only needs to be reflected here and in
   * get().
   */
  public static ProfileCompletionAddPicturePresenter newInstance(PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus, TrackingService trackingService, UserSessionRepository userSessionRepository, EditProfileUseCase editProfileUseCase, UploadPhotoUseCase uploadPhotoUseCase, EditProfileResourcesRepository editProfileResourcesRepository, EditProfileContext editProfileContext, LinkAccountContext linkAccountContext, ABTestService abTestService, ThreadExecutor threadExecutor) {
    return new ProfileCompletionAddPicturePresenter(postExecutionThread, fetchProfileStatus, trackingService, userSessionRepository, editProfileUseCase, uploadPhotoUseCase, editProfileResourcesRepository, editProfileContext, linkAccountContext, abTestService, threadExecutor);
  }
}
