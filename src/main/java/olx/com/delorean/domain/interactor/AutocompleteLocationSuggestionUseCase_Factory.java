/*
 * Dagger factory for AutocompleteLocationSuggestionUseCase, built from thread executor,
 * post-execution thread and SearchService providers. create() stores the providers. get() reads
 * each once in constructor order and hands the values to newInstance(), which calls the public
 * constructor.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class AutocompleteLocationSuggestionUseCase_Factory implements Factory<AutocompleteLocationSuggestionUseCase> {
  /**
   * Providers are held unread until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SearchService> searchServiceProvider;

  public AutocompleteLocationSuggestionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchService> searchServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static AutocompleteLocationSuggestionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchService> searchServiceProvider) {
    // Plain wrapper around the constructor, with no checks on the providers.
    return new AutocompleteLocationSuggestionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, searchServiceProvider);
  }

  public static AutocompleteLocationSuggestionUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SearchService searchService) {
    // Usable without providers when the three dependencies are already at hand.
    return new AutocompleteLocationSuggestionUseCase(threadExecutor, postExecutionThread, searchService);
  }

  /**
   * Makes a new use case on every call; whether the SearchService is shared depends on its
   * provider.
   */
  @Override
  public AutocompleteLocationSuggestionUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), searchServiceProvider.get());
  }
}
