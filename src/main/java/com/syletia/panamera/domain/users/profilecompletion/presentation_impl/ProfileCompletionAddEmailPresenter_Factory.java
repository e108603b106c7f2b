/*
 * Dagger factory that assembles a ProfileCompletionAddEmailPresenter from seven providers, one per
 * constructor argument. get() resolves them all and builds a fresh presenter through newInstance;
 * create wraps providers into a factory and newInstance builds from ready instances. No other
 * state is kept.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class ProfileCompletionAddEmailPresenter_Factory implements Factory<ProfileCompletionAddEmailPresenter> {
  /**
   * Its scheduler is where the base presenter delivers status results to the view.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the use case whose fetch(false) result the base start subscribes to.
   */
  private final Provider<FetchProfileStatus> fetchProfileStatusProvider;

  /**
   * Supplies the tracking service for the step's show, close, skip and continue events.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  /**
   * Supplies the link account context on which setDescriptor stores the email.
   */
  private final Provider<LinkAccountContext> linkAccountContextProvider;

  /**
   * Forwarded to the phone and email base presenter constructor; this factory does not call it.
   */
  private final Provider<PinCreationUseCase> pinCreationUseCaseProvider;

  /**
   * Also forwarded only to the base presenter constructor.
   */
  private final Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  /**
   * Its scheduler is the one the profile status fetch subscribes on.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stores the providers without resolving them, so nothing is built until get() runs.
   */
  public ProfileCompletionAddEmailPresenter_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fetchProfileStatusProvider = fetchProfileStatusProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
    this.linkAccountResourcesRepositoryProvider = linkAccountResourcesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static ProfileCompletionAddEmailPresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new ProfileCompletionAddEmailPresenter_Factory(postExecutionThreadProvider, fetchProfileStatusProvider, trackingServiceProvider, linkAccountContextProvider, pinCreationUseCaseProvider, linkAccountResourcesRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Arguments go to the constructor in the same order; all seven types differ, so a misordered
   * call does not compile.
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
    // Each call resolves every provider again, in parameter order, and returns a new presenter
    // holding those instances.
    return newInstance(postExecutionThreadProvider.get(), fetchProfileStatusProvider.get(), trackingServiceProvider.get(), linkAccountContextProvider.get(), pinCreationUseCaseProvider.get(), linkAccountResourcesRepositoryProvider.get(), threadExecutorProvider.get());
  }
}
