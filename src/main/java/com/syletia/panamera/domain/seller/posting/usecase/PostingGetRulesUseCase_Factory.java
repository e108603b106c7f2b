/*
 * Creates PostingGetRulesUseCase instances for dependency injection. It holds providers for the
 * thread executor, post-execution thread and posting repository. On each get() it draws a value
 * from all three and delegates to newInstance, so every call returns a new use case. create is a
 * static form of the constructor. newInstance builds the use case from already resolved values,
 * using the protected constructor that this package-mate can reach.
 */
package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class PostingGetRulesUseCase_Factory implements Factory<PostingGetRulesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PostingRepository> postingRepositoryProvider;

  public PostingGetRulesUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostingRepository> postingRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.postingRepositoryProvider = postingRepositoryProvider;
  }

  @Override
  public PostingGetRulesUseCase get() {
    // Providers are queried per call, so this factory itself never reuses an instance or a
    // dependency between calls.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), postingRepositoryProvider.get());
  }

  public static PostingGetRulesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostingRepository> postingRepositoryProvider) {
    return new PostingGetRulesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, postingRepositoryProvider);
  }

  public static PostingGetRulesUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PostingRepository postingRepository) {
    // The argument order must stay thread executor, post-execution thread, then repository,
    // matching the use case constructor.
    return new PostingGetRulesUseCase(threadExecutor, postExecutionThread, postingRepository);
  }
}
