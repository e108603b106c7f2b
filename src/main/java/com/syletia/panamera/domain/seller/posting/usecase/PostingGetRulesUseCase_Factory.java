package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Same pattern as the other factories. Keep the field-to-argument order of executor,
 * post-execution thread, repository.
 */
public final class PostingGetRulesUseCase_Factory implements c<PostingGetRulesUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<PostingRepository> postingRepositoryProvider;

  public PostingGetRulesUseCase_Factory(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<PostingRepository> postingRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.postingRepositoryProvider = postingRepositoryProvider;
  }

  /**
   * Returns a new use case per call, and asks each field for a value again every time.
   */
  @Override
  public PostingGetRulesUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), postingRepositoryProvider.get());
  }

  public static PostingGetRulesUseCase_Factory create(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<PostingRepository> postingRepositoryProvider) {
    return new PostingGetRulesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, postingRepositoryProvider);
  }

  /**
   * Needed because the constructor is protected, and only same-package code may call it.
   */
  public static PostingGetRulesUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PostingRepository postingRepository) {
    return new PostingGetRulesUseCase(threadExecutor, postExecutionThread, postingRepository);
  }
}
