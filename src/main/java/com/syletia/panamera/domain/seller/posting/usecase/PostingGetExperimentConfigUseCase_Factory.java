package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Same shape as the other posting use-case factories: three source fields passed to newInstance in
 * constructor order.
 */
public final class PostingGetExperimentConfigUseCase_Factory implements c<PostingGetExperimentConfigUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<PostingRepository> postingRepositoryProvider;

  public PostingGetExperimentConfigUseCase_Factory(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<PostingRepository> postingRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.postingRepositoryProvider = postingRepositoryProvider;
  }

  /**
   * Every call asks each field for a value and returns a new use case; none is reused.
   */
  @Override
  public PostingGetExperimentConfigUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), postingRepositoryProvider.get());
  }

  public static PostingGetExperimentConfigUseCase_Factory create(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<PostingRepository> postingRepositoryProvider) {
    return new PostingGetExperimentConfigUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, postingRepositoryProvider);
  }

  /**
   * Shares the use case's package, which is what lets it reach the protected constructor.
   */
  public static PostingGetExperimentConfigUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      PostingRepository postingRepository) {
    return new PostingGetExperimentConfigUseCase(threadExecutor, postExecutionThread, postingRepository);
  }
}
