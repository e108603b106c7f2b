package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfileValidationManager;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Each get() produces a new ProfileCompletionAddAboutPresenter and reads all eight dependencies
 * from their providers at that moment.
 */
public final class ProfileCompletionAddAboutPresenter_Factory implements c<ProfileCompletionAddAboutPresenter> {
  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<FetchProfileStatus> fetchProfileStatusProvider;

  private final a<TrackingService> trackingServiceProvider;

  private final a<UserSessionRepository> userSessionRepositoryProvider;

  private final a<EditProfileUseCase> editProfileUseCaseProvider;

  private final a<EditProfileValidationManager> editProfileValidationManagerProvider;

  private final a<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  /**
   * Only providers are stored here. Nothing is resolved until get() is called.
   */
  public ProfileCompletionAddAboutPresenter_Factory(
      a<PostExecutionThread> postExecutionThreadProvider,
      a<FetchProfileStatus> fetchProfileStatusProvider,
      a<TrackingService> trackingServiceProvider,
      a<UserSessionRepository> userSessionRepositoryProvider,
      a<EditProfileUseCase> editProfileUseCaseProvider,
      a<EditProfileValidationManager> editProfileValidationManagerProvider,
      a<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider,
      a<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fetchProfileStatusProvider = fetchProfileStatusProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileValidationManagerProvider = editProfileValidationManagerProvider;
    this.editProfileResourcesRepositoryProvider = editProfileResourcesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Static form of the constructor. The argument order must match the constructor's.
   */
  public static ProfileCompletionAddAboutPresenter_Factory create(
      a<PostExecutionThread> postExecutionThreadProvider,
      a<FetchProfileStatus> fetchProfileStatusProvider,
      a<TrackingService> trackingServiceProvider,
      a<UserSessionRepository> userSessionRepositoryProvider,
      a<EditProfileUseCase> editProfileUseCaseProvider,
      a<EditProfileValidationManager> editProfileValidationManagerProvider,
      a<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider,
      a<ThreadExecutor> threadExecutorProvider) {
    return new ProfileCompletionAddAboutPresenter_Factory(postExecutionThreadProvider, fetchProfileStatusProvider, trackingServiceProvider, userSessionRepositoryProvider, editProfileUseCaseProvider, editProfileValidationManagerProvider, editProfileResourcesRepositoryProvider, threadExecutorProvider);
  }

  /**
   * The order follows the presenter constructor: post execution thread, status fetcher, tracking,
   * session repository, edit use case, validation manager, resources repository, then thread
   * executor.
   */
  public static ProfileCompletionAddAboutPresenter newInstance(
      PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus,
      TrackingService trackingService, UserSessionRepository userSessionRepository,
      EditProfileUseCase editProfileUseCase,
      EditProfileValidationManager editProfileValidationManager,
      EditProfileResourcesRepository editProfileResourcesRepository, ThreadExecutor threadExecutor) {
    return new ProfileCompletionAddAboutPresenter(postExecutionThread, fetchProfileStatus, trackingService, userSessionRepository, editProfileUseCase, editProfileValidationManager, editProfileResourcesRepository, threadExecutor);
  }

  @Override
  public ProfileCompletionAddAboutPresenter get() {
    // Every provider is queried again on each call. No presenter is cached here, so two calls
    // return two instances.
    return newInstance(postExecutionThreadProvider.get(), fetchProfileStatusProvider.get(), trackingServiceProvider.get(), userSessionRepositoryProvider.get(), editProfileUseCaseProvider.get(), editProfileValidationManagerProvider.get(), editProfileResourcesRepositoryProvider.get(), threadExecutorProvider.get());
  }
}
