/*
 * Builds GetLocationNameFromLocationProviders instances for Dagger from a thread executor, a
 * post-execution thread and a GeocodeLocationRepositiory. The three providers are only stored at
 * construction. Each get call resolves all of them and passes the values to newInstance, which
 * calls the use case's three-argument constructor. create wires a factory from providers, and
 * newInstance serves code that already holds the dependencies.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class GetLocationNameFromLocationProviders_Factory
    implements Factory<GetLocationNameFromLocationProviders> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Held as a provider, so the repository is not obtained until get runs.
   */
  private final Provider<GeocodeLocationRepositiory> geocodeLocationRepositioryProvider;

  public GetLocationNameFromLocationProviders_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GeocodeLocationRepositiory> geocodeLocationRepositioryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.geocodeLocationRepositioryProvider = geocodeLocationRepositioryProvider;
  }

  public static GetLocationNameFromLocationProviders_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GeocodeLocationRepositiory> geocodeLocationRepositioryProvider) {
    return new GetLocationNameFromLocationProviders_Factory(
        threadExecutorProvider, postExecutionThreadProvider, geocodeLocationRepositioryProvider);
  }

  public static GetLocationNameFromLocationProviders newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GeocodeLocationRepositiory geocodeLocationRepositiory) {
    return new GetLocationNameFromLocationProviders(
        threadExecutor, postExecutionThread, geocodeLocationRepositiory);
  }

  @Override
  public GetLocationNameFromLocationProviders get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        geocodeLocationRepositioryProvider.get());
  }
}
