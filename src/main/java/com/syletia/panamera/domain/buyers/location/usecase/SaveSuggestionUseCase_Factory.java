/*
 * Supplies SaveSuggestionUseCase instances from providers of the thread executor, the
 * post-execution thread and the search service. get reads each provider once per call and passes
 * the values through newInstance to the package-private constructor. create and the constructor
 * only keep the providers.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class SaveSuggestionUseCase_Factory implements Factory<SaveSuggestionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SearchService> searchServiceProvider;

  public SaveSuggestionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchService> searchServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SaveSuggestionUseCase get() {
    // The providers are queried anew on each call, in argument order, so each call returns a
    // separate use case object.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), searchServiceProvider.get());
  }

  public static SaveSuggestionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchService> searchServiceProvider) {
    // Static equivalent of the constructor.
    return new SaveSuggestionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, searchServiceProvider);
  }

  public static SaveSuggestionUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SearchService searchService) {
    // Lets a caller build the use case from ready values without any providers.
    return new SaveSuggestionUseCase(threadExecutor, postExecutionThread, searchService);
  }
}
