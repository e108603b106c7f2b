/*
 * Builds DeleteSuggestionUseCase instances for Dagger through its Factory interface. The
 * constructor only stores the three providers. Each get call resolves the executor, post-execution
 * thread and search service from them and passes the results to newInstance. create makes a
 * factory from providers, and newInstance builds a use case straight from resolved dependencies.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class DeleteSuggestionUseCase_Factory implements Factory<DeleteSuggestionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SearchService> searchServiceProvider;

  public DeleteSuggestionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchService> searchServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static DeleteSuggestionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchService> searchServiceProvider) {
    return new DeleteSuggestionUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, searchServiceProvider);
  }

  /**
   * Lives in the use case's package, which lets it call that class's package-private constructor
   * on behalf of other code.
   */
  public static DeleteSuggestionUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SearchService searchService) {
    return new DeleteSuggestionUseCase(threadExecutor, postExecutionThread, searchService);
  }

  @Override
  public DeleteSuggestionUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        searchServiceProvider.get());
  }
}
