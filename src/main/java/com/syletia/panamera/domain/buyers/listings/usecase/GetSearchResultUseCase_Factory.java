/*
 * Builds GetSearchResultUseCase objects for Dagger. The constructor stores three providers. Each
 * get() call then draws one value from every provider and passes them to the use case constructor
 * through newInstance. Whether those values are new or shared objects depends on how each provider
 * is bound, not on this class.
 */
package com.syletia.panamera.domain.buyers.listings.usecase;

import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class GetSearchResultUseCase_Factory implements Factory<GetSearchResultUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SearchExperienceRepository> searchExperienceRepositoryProvider;

  public GetSearchResultUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchExperienceRepository> searchExperienceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchExperienceRepositoryProvider = searchExperienceRepositoryProvider;
  }

  @Override
  public GetSearchResultUseCase get() {
    // Providers are asked in constructor-argument order: thread executor, then post-execution
    // thread, then search repository. Nothing is cached here, so every call returns a new use
    // case.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        searchExperienceRepositoryProvider.get());
  }

  /**
   * Only wraps the providers in a new factory without calling any of them. Values are pulled
   * later, when get() runs.
   */
  public static GetSearchResultUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchExperienceRepository> searchExperienceRepositoryProvider) {
    return new GetSearchResultUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, searchExperienceRepositoryProvider);
  }

  /**
   * Proxies {@link GetSearchResultUseCase#GetSearchResultUseCase(ThreadExecutor,
   * PostExecutionThread, SearchExperienceRepository)}
   */
  public static GetSearchResultUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SearchExperienceRepository searchExperienceRepository) {
    return new GetSearchResultUseCase(
        threadExecutor, postExecutionThread, searchExperienceRepository);
  }
}
