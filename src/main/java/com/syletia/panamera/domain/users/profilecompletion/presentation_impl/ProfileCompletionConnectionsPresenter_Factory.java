/*
 * Builds ProfileCompletionConnectionsPresenter objects for Dagger out of five providers. The
 * constructor, or the static create method, stores the providers. Each get() fetches one value
 * from every provider and hands them to newInstance, which calls the presenter's constructor.
 * Every get() therefore returns a newly constructed presenter, and whether its dependencies are
 * shared depends on how the providers are bound.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Being a Dagger Factory, which is a javax.inject Provider, it can be injected wherever presenters
 * must be created on demand.
 */
public final class ProfileCompletionConnectionsPresenter_Factory implements Factory<ProfileCompletionConnectionsPresenter> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FetchProfileStatus> fetchProfileStatusProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ProfileCompletionConnectionsPresenter_Factory(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FetchProfileStatus> fetchProfileStatusProvider, Provider<TrackingService> trackingServiceProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fetchProfileStatusProvider = fetchProfileStatusProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ProfileCompletionConnectionsPresenter get() {
    // All five providers are queried on every call. An exception from any of them stops
    // construction and reaches whoever asked Dagger for the presenter.
    return newInstance(postExecutionThreadProvider.get(), fetchProfileStatusProvider.get(), trackingServiceProvider.get(), userSessionRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static ProfileCompletionConnectionsPresenter_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FetchProfileStatus> fetchProfileStatusProvider, Provider<TrackingService> trackingServiceProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new ProfileCompletionConnectionsPresenter_Factory(postExecutionThreadProvider, fetchProfileStatusProvider, trackingServiceProvider, userSessionRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Creates a presenter from already resolved values without touching the providers. get() relies
   * on it, so constructor changes belong here too.
   */
  public static ProfileCompletionConnectionsPresenter newInstance(PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus, TrackingService trackingService, UserSessionRepository userSessionRepository, ThreadExecutor threadExecutor) {
    return new ProfileCompletionConnectionsPresenter(postExecutionThread, fetchProfileStatus, trackingService, userSessionRepository, threadExecutor);
  }
}
