/*
 * Builds PostingAdTitleAutoSuggestUseCase instances for dependency injection from three providers:
 * thread executor, post-execution thread and repository. Every get() asks each provider for a
 * value and hands the three to newInstance. So each call yields a new use case, while whether the
 * dependencies are shared depends on the providers' own scoping. create is a static shortcut for
 * the constructor, and newInstance lets code build the use case from plain values without
 * providers.
 */
package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class PostingAdTitleAutoSuggestUseCase_Factory implements Factory<PostingAdTitleAutoSuggestUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PostingRepository> repositoryProvider;

  public PostingAdTitleAutoSuggestUseCase_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostingRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostingAdTitleAutoSuggestUseCase get() {
    // Argument order must match the use case constructor, with executor first, then post-execution
    // thread, then repository. Swapping the two executor arguments would not compile, because
    // their types differ.
    return newInstance(executorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static PostingAdTitleAutoSuggestUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostingRepository> repositoryProvider) {
    return new PostingAdTitleAutoSuggestUseCase_Factory(executorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Reachable only because this class shares the use case's package, since that constructor is
   * protected.
   */
  public static PostingAdTitleAutoSuggestUseCase newInstance(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      PostingRepository repository) {
    return new PostingAdTitleAutoSuggestUseCase(executor, postExecutionThread, repository);
  }
}
