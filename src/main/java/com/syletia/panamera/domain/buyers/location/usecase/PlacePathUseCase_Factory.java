/*
 * Supplies PlacePathUseCase instances from four providers: the thread executor, the post-execution
 * thread, a Lazy-wrapped place repository and the selected market. get reads each provider once
 * per call and passes the values through newInstance to the package-private constructor. create
 * and the constructor only store the providers.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Lazy;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * The repository is injected as Lazy<PlaceRepository> rather than PlaceRepository. This factory
 * therefore needs a provider of that wrapper type and never obtains the repository itself.
 */
public final class PlacePathUseCase_Factory implements Factory<PlacePathUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Yields one wrapper for each get call; the repository behind it is created only when the use
   * case first calls getValue.
   */
  private final Provider<Lazy<PlaceRepository>> placeRepositoryProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  public PlacePathUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Lazy<PlaceRepository>> placeRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.selectedMarketProvider = selectedMarketProvider;
  }

  @Override
  public PlacePathUseCase get() {
    // Returns a new use case on every call, with the arguments taken in declaration order.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), placeRepositoryProvider.get(), selectedMarketProvider.get());
  }

  public static PlacePathUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Lazy<PlaceRepository>> placeRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    // Static equivalent of the constructor.
    return new PlacePathUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, placeRepositoryProvider, selectedMarketProvider);
  }

  /**
   * Takes the wrapper rather than the repository, so a caller can pass any Lazy around a
   * PlaceRepository.
   */
  public static PlacePathUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, Lazy<PlaceRepository> placeRepository,
      SelectedMarket selectedMarket) {
    return new PlacePathUseCase(threadExecutor, postExecutionThread, placeRepository, selectedMarket);
  }
}
