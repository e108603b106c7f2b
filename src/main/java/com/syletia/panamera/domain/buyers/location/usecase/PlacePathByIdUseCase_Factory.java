/*
 * Supplies PlacePathByIdUseCase instances from three providers: the thread executor, the
 * post-execution thread and the place repository. get reads each provider once per call and passes
 * the values to newInstance, which calls the package-private constructor. create and the
 * constructor only store the providers.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class PlacePathByIdUseCase_Factory implements Factory<PlacePathByIdUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public PlacePathByIdUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public PlacePathByIdUseCase get() {
    // Every call queries the providers again and returns a new use case object, with the arguments
    // taken in order: executor, post-execution thread, repository.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), placeRepositoryProvider.get());
  }

  public static PlacePathByIdUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    // Same as calling the constructor directly.
    return new PlacePathByIdUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, placeRepositoryProvider);
  }

  public static PlacePathByIdUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PlaceRepository placeRepository) {
    // Reachable because this class lives in the same package as the package-private use case
    // constructor.
    return new PlacePathByIdUseCase(threadExecutor, postExecutionThread, placeRepository);
  }
}
