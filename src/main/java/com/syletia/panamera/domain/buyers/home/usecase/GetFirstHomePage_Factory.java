/*
 * Supplies GetFirstHomePage instances to Dagger from three providers: get() pulls a thread
 * executor, a post-execution thread and a search-experience repository and passes them to
 * newInstance, which calls the GetFirstHomePage constructor. create builds a factory from the same
 * three providers.
 */
package com.syletia.panamera.domain.buyers.home.usecase;

import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class GetFirstHomePage_Factory implements Factory<GetFirstHomePage> {
  /**
   * Providers are stored rather than their values, so each get() can receive a different instance.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SearchExperienceRepository> searchExperienceRepositoryProvider;

  public GetFirstHomePage_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchExperienceRepository> searchExperienceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchExperienceRepositoryProvider = searchExperienceRepositoryProvider;
  }

  @Override
  public GetFirstHomePage get() {
    // Each provider is queried in order on every call, so this factory itself caches nothing
    // between use cases.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        searchExperienceRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the three providers in the same order as the constructor.
   */
  public static GetFirstHomePage_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchExperienceRepository> searchExperienceRepositoryProvider) {
    return new GetFirstHomePage_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        searchExperienceRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in executor, post-execution thread, repository order.
   */
  public static GetFirstHomePage newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SearchExperienceRepository searchExperienceRepository) {
    return new GetFirstHomePage(
        threadExecutor, postExecutionThread, searchExperienceRepository);
  }
}
