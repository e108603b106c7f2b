package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Every get() resolves all three providers again and builds a new AutocompleteSuggestionUseCase.
 */
public final class AutocompleteSuggestionUseCase_Factory implements c<AutocompleteSuggestionUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<SearchService> searchServiceProvider;

  public AutocompleteSuggestionUseCase_Factory(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<SearchService> searchServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static AutocompleteSuggestionUseCase_Factory create(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<SearchService> searchServiceProvider) {
    return new AutocompleteSuggestionUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, searchServiceProvider);
  }

  /**
   * For callers that already hold the dependencies and need no providers.
   */
  public static AutocompleteSuggestionUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SearchService searchService) {
    return new AutocompleteSuggestionUseCase(threadExecutor, postExecutionThread, searchService);
  }

  @Override
  public AutocompleteSuggestionUseCase get() {
    // Providers are read in constructor argument order: executor, post-execution thread, then
    // search service.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        searchServiceProvider.get());
  }
}
