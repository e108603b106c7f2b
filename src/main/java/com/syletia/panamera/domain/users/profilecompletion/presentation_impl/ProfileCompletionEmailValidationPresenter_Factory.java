/*
 * Builds ProfileCompletionEmailValidationPresenter objects for Dagger from ten providers, one for
 * each constructor dependency. The factory keeps the providers. Each get() call pulls one value
 * from every provider and hands them, in the constructor's order, to newInstance, which does the
 * construction. create is the static way to get a factory from providers, while newInstance builds
 * a presenter straight from values that are already resolved. The providers are the only state the
 * calls share.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.auth.usecase.PinValidationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Final, and it holds only final provider references, so one factory can serve repeated get()
 * calls without any mutable state of its own.
 */
public final class ProfileCompletionEmailValidationPresenter_Factory
    implements Factory<ProfileCompletionEmailValidationPresenter> {
  /**
   * Providers rather than values are stored, so each dependency is resolved only when get() runs;
   * whether repeated calls receive the same object depends on how each provider is bound, not on
   * this factory.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FetchProfileStatus> fetchProfileStatusProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<PinCreationUseCase> pinCreationUseCaseProvider;

  private final Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PinValidationUseCase> pinValidationUseCaseProvider;

  private final Provider<LinkAccountUseCase> linkAccountUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stores the providers without null checks; a null provider fails, with a NullPointerException,
   * only when get() later calls it.
   */
  public ProfileCompletionEmailValidationPresenter_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PinValidationUseCase> pinValidationUseCaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fetchProfileStatusProvider = fetchProfileStatusProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
    this.linkAccountResourcesRepositoryProvider = linkAccountResourcesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.pinValidationUseCaseProvider = pinValidationUseCaseProvider;
    this.linkAccountUseCaseProvider = linkAccountUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ProfileCompletionEmailValidationPresenter get() {
    return newInstance(
        postExecutionThreadProvider.get(),
        fetchProfileStatusProvider.get(),
        trackingServiceProvider.get(),
        linkAccountContextProvider.get(),
        pinCreationUseCaseProvider.get(),
        linkAccountResourcesRepositoryProvider.get(),
        userSessionRepositoryProvider.get(),
        pinValidationUseCaseProvider.get(),
        linkAccountUseCaseProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no caching or wrapping, so the factory it
   * returns behaves exactly like one built with new.
   */
  public static ProfileCompletionEmailValidationPresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PinValidationUseCase> pinValidationUseCaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new ProfileCompletionEmailValidationPresenter_Factory(
        postExecutionThreadProvider,
        fetchProfileStatusProvider,
        trackingServiceProvider,
        linkAccountContextProvider,
        pinCreationUseCaseProvider,
        linkAccountResourcesRepositoryProvider,
        userSessionRepositoryProvider,
        pinValidationUseCaseProvider,
        linkAccountUseCaseProvider,
        threadExecutorProvider);
  }

  /**
   * Makes a positional call into the presenter constructor; all ten parameter types differ, so
   * reordering the arguments here would normally fail to compile rather than silently swap
   * dependencies.
   */
  public static ProfileCompletionEmailValidationPresenter newInstance(
      PostExecutionThread postExecutionThread,
      FetchProfileStatus fetchProfileStatus,
      TrackingService trackingService,
      LinkAccountContext linkAccountContext,
      PinCreationUseCase pinCreationUseCase,
      LinkAccountResourcesRepository linkAccountResourcesRepository,
      UserSessionRepository userSessionRepository,
      PinValidationUseCase pinValidationUseCase,
      LinkAccountUseCase linkAccountUseCase,
      ThreadExecutor threadExecutor) {
    // The presenter receives exactly the objects passed in; nothing is resolved, checked or copied
    // at this point.
    return new ProfileCompletionEmailValidationPresenter(
        postExecutionThread,
        fetchProfileStatus,
        trackingService,
        linkAccountContext,
        pinCreationUseCase,
        linkAccountResourcesRepository,
        userSessionRepository,
        pinValidationUseCase,
        linkAccountUseCase,
        threadExecutor);
  }
}
