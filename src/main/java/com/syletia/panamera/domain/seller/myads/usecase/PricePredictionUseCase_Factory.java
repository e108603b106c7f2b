/*
 * Builds PricePredictionUseCase instances for Dagger. The three providers are captured once at
 * construction. Each get call asks every provider for its value and passes the executor,
 * post-execution thread and repository to the use case constructor.
 */
package com.syletia.panamera.domain.seller.myads.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.PricePredictionRepository;

public final class PricePredictionUseCase_Factory implements Factory<PricePredictionUseCase> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<PricePredictionRepository> repositoryProvider;

  public PricePredictionUseCase_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<PricePredictionRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PricePredictionUseCase get() {
    // Provider values are read here rather than in the constructor, so each get sees what the
    // providers return at that moment, and the factory can be wired before those values exist.
    return newInstance(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static PricePredictionUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
                                                      Provider<PostExecutionThread> threadProvider,
                                                      Provider<PricePredictionRepository> repositoryProvider) {
    return new PricePredictionUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold the three
   * dependencies.
   */
  public static PricePredictionUseCase newInstance(ThreadExecutor executor,
                                                   PostExecutionThread thread,
                                                   PricePredictionRepository repository) {
    return new PricePredictionUseCase(executor, thread, repository);
  }
}
