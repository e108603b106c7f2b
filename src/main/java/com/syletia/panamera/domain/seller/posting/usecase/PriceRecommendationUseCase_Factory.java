/*
 * Supplies PriceRecommendationUseCase instances for dependency injection from three providers:
 * thread executor, post-execution thread and posting repository. Each get() asks every provider
 * for a value and passes the three to newInstance, so every call creates a new use case. create is
 * a static shortcut for the constructor. newInstance builds the use case from plain values and
 * needs a constructor taking exactly those three types in that order.
 */
package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class PriceRecommendationUseCase_Factory implements Factory<PriceRecommendationUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PostingRepository> repositoryProvider;

  public PriceRecommendationUseCase_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostingRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PriceRecommendationUseCase get() {
    // Nothing is cached here, so each injection point asking for this type receives its own use
    // case instance.
    return newInstance(executorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static PriceRecommendationUseCase_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostingRepository> repositoryProvider) {
    return new PriceRecommendationUseCase_Factory(executorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static PriceRecommendationUseCase newInstance(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      PostingRepository repository) {
    // Matches the use case constructor's order of executor, post-execution thread, then
    // repository, so a change there requires the same change here.
    return new PriceRecommendationUseCase(executor, postExecutionThread, repository);
  }
}
