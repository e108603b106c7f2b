/*
 * Dagger factory that assembles a ProfileCompletionAddAboutPresenter from eight providers, one per
 * constructor argument. get() resolves every provider anew and builds a fresh presenter through
 * newInstance, create wraps providers into a factory, and newInstance builds from ready instances.
 * The factory holds no other state.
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

public final class ProfileCompletionAddAboutPresenter_Factory implements Factory<ProfileCompletionAddAboutPresenter> {
  /**
   * Its scheduler is where the base presenter delivers status results and updates the view.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the use case whose fetch(false) result start subscribes to.
   */
  private final Provider<FetchProfileStatus> fetchProfileStatusProvider;

  /**
   * Supplies the tracking service for show, close, skip and continue events.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * Forwarded only to the name and about base presenter constructor; neither this factory nor the
   * about presenter reads it directly.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Also forwarded only to the base presenter constructor.
   */
  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  /**
   * The one resolved instance goes both to the base constructor and to the about presenter's own
   * field used by isValid.
   */
  private final Provider<EditProfileValidationManager> editProfileValidationManagerProvider;

  /**
   * Likewise shared by the base constructor and the about presenter, which reads its error texts
   * in getAboutError.
   */
  private final Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider;

  /**
   * Its scheduler is the one the profile status fetch subscribes on.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stores the providers without resolving them; nothing is built until get() is called.
   */
  public ProfileCompletionAddAboutPresenter_Factory(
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

  public static ProfileCompletionAddAboutPresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<EditProfileValidationManager> editProfileValidationManagerProvider,
      Provider<EditProfileResourcesRepository> editProfileResourcesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new ProfileCompletionAddAboutPresenter_Factory(postExecutionThreadProvider, fetchProfileStatusProvider, trackingServiceProvider, userSessionRepositoryProvider, editProfileUseCaseProvider, editProfileValidationManagerProvider, editProfileResourcesRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Arguments go to the constructor in the same order; since all eight types differ, a misordered
   * call does not compile.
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
    // Providers are resolved in parameter order at every call, so each presenter gets whatever
    // instances the providers hand out at that moment.
    return newInstance(postExecutionThreadProvider.get(), fetchProfileStatusProvider.get(), trackingServiceProvider.get(), userSessionRepositoryProvider.get(), editProfileUseCaseProvider.get(), editProfileValidationManagerProvider.get(), editProfileResourcesRepositoryProvider.get(), threadExecutorProvider.get());
  }
}
