/*
 * Builds GetLocationUseCase instances for Dagger from a thread executor, a post-execution thread
 * and a LocationRepository. The constructor only stores the three providers. Each get call
 * resolves all three and passes them to newInstance, which calls the public use case constructor.
 * create builds a factory from providers, and newInstance lets code that holds resolved
 * dependencies make a use case directly.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class GetLocationUseCase_Factory implements Factory<GetLocationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stored unresolved; the repository is fetched from it on each get call, not when the factory is
   * built.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLocationUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static GetLocationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLocationUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, locationRepositoryProvider);
  }

  public static GetLocationUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      LocationRepository locationRepository) {
    return new GetLocationUseCase(threadExecutor, postExecutionThread, locationRepository);
  }

  @Override
  public GetLocationUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        locationRepositoryProvider.get());
  }
}
