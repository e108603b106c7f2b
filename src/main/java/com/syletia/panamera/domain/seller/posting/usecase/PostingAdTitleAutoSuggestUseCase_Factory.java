package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Builds PostingAdTitleAutoSuggestUseCase from three source fields, passed in constructor order:
 * executor, post-execution thread, repository.
 */
public final class PostingAdTitleAutoSuggestUseCase_Factory implements c<PostingAdTitleAutoSuggestUseCase> {
  private final a<ThreadExecutor> executorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<PostingRepository> repositoryProvider;

  public PostingAdTitleAutoSuggestUseCase_Factory(
      a<ThreadExecutor> executorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<PostingRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Reads all three fields again and builds a new use case on every call; nothing is cached here.
   */
  @Override
  public PostingAdTitleAutoSuggestUseCase get() {
    return newInstance(executorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static PostingAdTitleAutoSuggestUseCase_Factory create(
      a<ThreadExecutor> executorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<PostingRepository> repositoryProvider) {
    return new PostingAdTitleAutoSuggestUseCase_Factory(executorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Sits in the same package as the use case, so it can call the protected constructor.
   */
  public static PostingAdTitleAutoSuggestUseCase newInstance(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      PostingRepository repository) {
    return new PostingAdTitleAutoSuggestUseCase(executor, postExecutionThread, repository);
  }
}
