package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Each get() creates a new ProfileCompletionAddEmailPresenter and resolves all seven providers at
 * call time.
 */
public final class ProfileCompletionAddEmailPresenter_Factory implements c<ProfileCompletionAddEmailPresenter> {
  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<FetchProfileStatus> fetchProfileStatusProvider;

  private final a<TrackingService> trackingServiceProvider;

  private final a<LinkAccountContext> linkAccountContextProvider;

  private final a<PinCreationUseCase> pinCreationUseCaseProvider;

  private final a<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  /**
   * Only providers are stored here. No dependency is resolved until get().
   */
  public ProfileCompletionAddEmailPresenter_Factory(
      a<PostExecutionThread> postExecutionThreadProvider,
      a<FetchProfileStatus> fetchProfileStatusProvider,
      a<TrackingService> trackingServiceProvider,
      a<LinkAccountContext> linkAccountContextProvider,
      a<PinCreationUseCase> pinCreationUseCaseProvider,
      a<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      a<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fetchProfileStatusProvider = fetchProfileStatusProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
    this.linkAccountResourcesRepositoryProvider = linkAccountResourcesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static ProfileCompletionAddEmailPresenter_Factory create(
      a<PostExecutionThread> postExecutionThreadProvider,
      a<FetchProfileStatus> fetchProfileStatusProvider,
      a<TrackingService> trackingServiceProvider,
      a<LinkAccountContext> linkAccountContextProvider,
      a<PinCreationUseCase> pinCreationUseCaseProvider,
      a<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      a<ThreadExecutor> threadExecutorProvider) {
    return new ProfileCompletionAddEmailPresenter_Factory(postExecutionThreadProvider, fetchProfileStatusProvider, trackingServiceProvider, linkAccountContextProvider, pinCreationUseCaseProvider, linkAccountResourcesRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Builds the presenter directly from resolved dependencies, in the presenter constructor's order
   * with the thread executor last.
   */
  public static ProfileCompletionAddEmailPresenter newInstance(
      PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus,
      TrackingService trackingService, LinkAccountContext linkAccountContext,
      PinCreationUseCase pinCreationUseCase,
      LinkAccountResourcesRepository linkAccountResourcesRepository, ThreadExecutor threadExecutor) {
    return new ProfileCompletionAddEmailPresenter(postExecutionThread, fetchProfileStatus, trackingService, linkAccountContext, pinCreationUseCase, linkAccountResourcesRepository, threadExecutor);
  }

  @Override
  public ProfileCompletionAddEmailPresenter get() {
    // No instance is cached: two get() calls return two separate presenters.
    return newInstance(postExecutionThreadProvider.get(), fetchProfileStatusProvider.get(), trackingServiceProvider.get(), linkAccountContextProvider.get(), pinCreationUseCaseProvider.get(), linkAccountResourcesRepositoryProvider.get(), threadExecutorProvider.get());
  }
}
