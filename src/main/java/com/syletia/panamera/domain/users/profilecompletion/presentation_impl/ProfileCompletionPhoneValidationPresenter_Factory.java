/*
 * Builds ProfileCompletionPhoneValidationPresenter objects for Dagger from eleven providers that
 * match the presenter constructor one for one. get() resolves every provider once and passes the
 * values, in constructor order, to newInstance. create wraps a set of providers in a new factory,
 * and newInstance constructs the presenter from values that are already resolved. The
 * ABTestService provider sits between the link-account use case and the thread executor, mirroring
 * the presenter's parameter list.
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
import olx.com.delorean.domain.service.ABTestService;

public final class ProfileCompletionPhoneValidationPresenter_Factory
    implements Factory<ProfileCompletionPhoneValidationPresenter> {
  /**
   * Held as providers, so each dependency is resolved only when get() runs; whether presenters
   * share instances is decided by the providers' bindings.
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

  /**
   * Feeds the presenter's A/B check; it must stay tenth in every parameter list, just before the
   * thread executor, because all calls here are positional.
   */
  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Assigns the providers without null checks; a null one surfaces as a NullPointerException only
   * at get().
   */
  public ProfileCompletionPhoneValidationPresenter_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PinValidationUseCase> pinValidationUseCaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider,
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
    this.abTestServiceProvider = abTestServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ProfileCompletionPhoneValidationPresenter get() {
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
        abTestServiceProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no caching is added, so each factory returned is
   * independent of the others.
   */
  public static ProfileCompletionPhoneValidationPresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PinValidationUseCase> pinValidationUseCaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<ABTestService> abTestServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // The providers are passed through as given; none of them is invoked until the factory's get()
    // runs.
    return new ProfileCompletionPhoneValidationPresenter_Factory(
        postExecutionThreadProvider,
        fetchProfileStatusProvider,
        trackingServiceProvider,
        linkAccountContextProvider,
        pinCreationUseCaseProvider,
        linkAccountResourcesRepositoryProvider,
        userSessionRepositoryProvider,
        pinValidationUseCaseProvider,
        linkAccountUseCaseProvider,
        abTestServiceProvider,
        threadExecutorProvider);
  }

  /**
   * The parameter types are all distinct, so a misplaced argument normally fails to compile
   * instead of silently swapping dependencies.
   */
  public static ProfileCompletionPhoneValidationPresenter newInstance(
      PostExecutionThread postExecutionThread,
      FetchProfileStatus fetchProfileStatus,
      TrackingService trackingService,
      LinkAccountContext linkAccountContext,
      PinCreationUseCase pinCreationUseCase,
      LinkAccountResourcesRepository linkAccountResourcesRepository,
      UserSessionRepository userSessionRepository,
      PinValidationUseCase sendPinValidationUseCase,
      LinkAccountUseCase linkAccountUseCase,
      ABTestService abTestService,
      ThreadExecutor threadExecutor) {
    // The value from pinValidationUseCaseProvider arrives here as sendPinValidationUseCase and is
    // passed on unchanged in the eighth position.
    return new ProfileCompletionPhoneValidationPresenter(
        postExecutionThread,
        fetchProfileStatus,
        trackingService,
        linkAccountContext,
        pinCreationUseCase,
        linkAccountResourcesRepository,
        userSessionRepository,
        sendPinValidationUseCase,
        linkAccountUseCase,
        abTestService,
        threadExecutor);
  }
}
