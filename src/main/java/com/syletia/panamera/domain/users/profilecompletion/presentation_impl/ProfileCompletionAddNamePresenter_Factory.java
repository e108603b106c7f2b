/*
 * Builds ProfileCompletionAddNamePresenter instances for Dagger by implementing its Factory
 * interface. It holds one javax.inject Provider per presenter constructor argument. get asks every
 * provider for a value at call time and hands the results to newInstance, which calls the
 * presenter constructor. create is a static alternative to the public constructor, and newInstance
 * lets code that already holds the dependencies build a presenter without any providers. Argument
 * order is the same in all four places and must match the presenter constructor's parameter order.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfileValidationManager;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class ProfileCompletionAddNamePresenter_Factory implements Factory<ProfileCompletionAddNamePresenter> {
  /**
   * The providers themselves are stored, not their values, so no dependency is resolved until get
   * runs; each field feeds one constructor parameter of the same type.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FetchProfileStatus> fetchProfileStatusProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<EditProfileValidationManager> editProfileValidationManagerProvider;

  private final Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Only assigns the eight providers; none of them is called here, so creating the factory
   * resolves nothing.
   */
  public ProfileCompletionAddNamePresenter_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<EditProfileValidationManager> editProfileValidationManagerProvider,
      Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fetchProfileStatusProvider = fetchProfileStatusProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileValidationManagerProvider = editProfileValidationManagerProvider;
    this.editProfileResourcesRepositoryProvider = editProfileResourcesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ProfileCompletionAddNamePresenter get() {
    // Each call resolves all eight providers again and constructs a new presenter, so two calls
    // never return the same presenter object. Whether the dependencies inside are shared depends
    // on what each provider returns.
    return newInstance(postExecutionThreadProvider.get(), fetchProfileStatusProvider.get(), trackingServiceProvider.get(), userSessionRepositoryProvider.get(), editProfileUseCaseProvider.get(), editProfileValidationManagerProvider.get(), editProfileResourcesRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same eight providers in the same
   * order.
   */
  public static ProfileCompletionAddNamePresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<EditProfileValidationManager> editProfileValidationManagerProvider,
      Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new ProfileCompletionAddNamePresenter_Factory(postExecutionThreadProvider, fetchProfileStatusProvider, trackingServiceProvider, userSessionRepositoryProvider, editProfileUseCaseProvider, editProfileValidationManagerProvider, editProfileResourcesRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Builds one presenter straight from resolved dependencies. The order here is the one the
   * presenter constructor expects, for example the validation manager sixth and the thread
   * executor last.
   */
  public static ProfileCompletionAddNamePresenter newInstance(PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus, TrackingService trackingService, UserSessionRepository userSessionRepository, EditProfileUseCase editProfileUseCase, EditProfileValidationManager editProfileValidationManager, EditProfileResourcesRepository editProfileResourcesRepository, ThreadExecutor threadExecutor) {
    return new ProfileCompletionAddNamePresenter(postExecutionThread, fetchProfileStatus, trackingService, userSessionRepository, editProfileUseCase, editProfileValidationManager, editProfileResourcesRepository, threadExecutor);
  }
}
