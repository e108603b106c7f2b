/*
 * Supplies ProfileCompletionAddPhonePresenter to Dagger through its Factory interface. It stores a
 * javax.inject Provider for each of the eight constructor arguments. Among them are the
 * SelectedMarket the presenter reads its calling code from and the LinkAccountContext it writes
 * the phone into. get resolves every provider and passes the results to newInstance. create wraps
 * the constructor in a static method, and newInstance builds a presenter from values already
 * resolved.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class ProfileCompletionAddPhonePresenter_Factory implements Factory<ProfileCompletionAddPhonePresenter> {
  /**
   * Each Provider is kept unresolved; its value is fetched only inside get, once per call of get.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FetchProfileStatus> fetchProfileStatusProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<LinkAccountContext> linkAccountContextProvider;

  private final Provider<PinCreationUseCase> pinCreationUseCaseProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Assigns the eight providers and calls none of them, so building the factory does not touch the
   * dependencies.
   */
  public ProfileCompletionAddPhonePresenter_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fetchProfileStatusProvider = fetchProfileStatusProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.linkAccountContextProvider = linkAccountContextProvider;
    this.pinCreationUseCaseProvider = pinCreationUseCaseProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.linkAccountResourcesRepositoryProvider = linkAccountResourcesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ProfileCompletionAddPhonePresenter get() {
    // Returns a new presenter on every call, resolving all eight providers in constructor order;
    // the SelectedMarket comes sixth, between the PinCreationUseCase and the
    // LinkAccountResourcesRepository. Swapping two providers of different types here would not
    // compile, but the order still has to follow the constructor.
    return newInstance(postExecutionThreadProvider.get(), fetchProfileStatusProvider.get(), trackingServiceProvider.get(), linkAccountContextProvider.get(), pinCreationUseCaseProvider.get(), selectedMarketProvider.get(), linkAccountResourcesRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Same as the public constructor, with the providers in the same order; callers can wire the
   * factory through this without using new.
   */
  public static ProfileCompletionAddPhonePresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FetchProfileStatus> fetchProfileStatusProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<LinkAccountContext> linkAccountContextProvider,
      Provider<PinCreationUseCase> pinCreationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<LinkAccountResourcesRepository> linkAccountResourcesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new ProfileCompletionAddPhonePresenter_Factory(postExecutionThreadProvider, fetchProfileStatusProvider, trackingServiceProvider, linkAccountContextProvider, pinCreationUseCaseProvider, selectedMarketProvider, linkAccountResourcesRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Direct constructor call for code that already holds the dependencies. The presenter's
   * superclass call receives seven of them, while the presenter itself takes all eight and keeps
   * the SelectedMarket for its own use.
   */
  public static ProfileCompletionAddPhonePresenter newInstance(
      PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus,
      TrackingService trackingService, LinkAccountContext linkAccountContext,
      PinCreationUseCase pinCreationUseCase, SelectedMarket selectedMarket,
      LinkAccountResourcesRepository linkAccountResourcesRepository, ThreadExecutor threadExecutor) {
    return new ProfileCompletionAddPhonePresenter(postExecutionThread, fetchProfileStatus, trackingService, linkAccountContext, pinCreationUseCase, selectedMarket, linkAccountResourcesRepository, threadExecutor);
  }
}
