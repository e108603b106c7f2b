package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.location.repository.GeocodeLocationRepositiory;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Creates GetLocationNameFromLocationProviders with a geocoding repository. A new instance is
 * built on each get(), never cached.
 */
public final class GetLocationNameFromLocationProviders_Factory
    implements c<GetLocationNameFromLocationProviders> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<GeocodeLocationRepositiory> geocodeLocationRepositioryProvider;

  public GetLocationNameFromLocationProviders_Factory(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<GeocodeLocationRepositiory> geocodeLocationRepositioryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.geocodeLocationRepositioryProvider = geocodeLocationRepositioryProvider;
  }

  public static GetLocationNameFromLocationProviders_Factory create(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<GeocodeLocationRepositiory> geocodeLocationRepositioryProvider) {
    return new GetLocationNameFromLocationProviders_Factory(
        threadExecutorProvider, postExecutionThreadProvider, geocodeLocationRepositioryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static GetLocationNameFromLocationProviders newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GeocodeLocationRepositiory geocodeLocationRepositiory) {
    return new GetLocationNameFromLocationProviders(
        threadExecutor, postExecutionThread, geocodeLocationRepositiory);
  }

  @Override
  public GetLocationNameFromLocationProviders get() {
    // Each provider is resolved per call, so a scoped or unscoped binding decides whether
    // instances are shared.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        geocodeLocationRepositioryProvider.get());
  }
}
