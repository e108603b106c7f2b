/*
 * Dagger factory for GetLocationUseCase. create only stores the three providers. Each get() call
 * asks every provider for a value, in constructor order, and passes them to newInstance, which
 * builds a new use case. The use case constructor is protected, and newInstance can call it
 * because both classes share a package.
 */
package com.solrarel.ragnarok.domain.interactor.location;

import com.solrarel.ragnarok.domain.repository.location.LocationRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationUseCase_Factory implements Factory<GetLocationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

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

  /**
   * Lets code that already holds resolved dependencies build the use case directly, with no
   * providers involved.
   */
  public static GetLocationUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      LocationRepository locationRepository) {
    return new GetLocationUseCase(
        threadExecutor, postExecutionThread, locationRepository);
  }

  @Override
  public GetLocationUseCase get() {
    // Providers are queried on each get() rather than when the factory is built, so every call
    // constructs a separate GetLocationUseCase.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        locationRepositoryProvider.get());
  }
}
