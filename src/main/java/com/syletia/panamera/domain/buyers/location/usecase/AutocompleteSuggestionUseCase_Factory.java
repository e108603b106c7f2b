/*
 * Builds AutocompleteSuggestionUseCase instances for Dagger through its Factory interface. The
 * constructor only stores the three providers. Each get call resolves the executor, post-execution
 * thread and search service from them and hands the results to newInstance, which calls the use
 * case constructor. create wraps providers in a new factory, while newInstance lets code that
 * already holds the dependencies build a use case without providers.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class AutocompleteSuggestionUseCase_Factory implements Factory<AutocompleteSuggestionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SearchService> searchServiceProvider;

  public AutocompleteSuggestionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchService> searchServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static AutocompleteSuggestionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchService> searchServiceProvider) {
    return new AutocompleteSuggestionUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, searchServiceProvider);
  }

  public static AutocompleteSuggestionUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SearchService searchService) {
    return new AutocompleteSuggestionUseCase(threadExecutor, postExecutionThread, searchService);
  }

  @Override
  public AutocompleteSuggestionUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        searchServiceProvider.get());
  }
}
