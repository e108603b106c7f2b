package com.syletia.panamera.domain.users.follow.usecase;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

/**
 * Builds GetUserFollowingsUseCase from three held dependencies.
 */
public final class GetUserFollowingsUseCase_Factory implements c<GetUserFollowingsUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<ProfileRepository> repositoryProvider;

  public GetUserFollowingsUseCase_Factory(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ProfileRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserFollowingsUseCase get() {
    // Each call reads the three dependencies again and returns a new use case; instances are not
    // shared.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static GetUserFollowingsUseCase_Factory create(
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ProfileRepository> repositoryProvider) {
    return new GetUserFollowingsUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * The use case constructor is package-private. Code outside this package builds it through this
   * method or get().
   */
  public static GetUserFollowingsUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProfileRepository repo) {
    return new GetUserFollowingsUseCase(threadExecutor, postExecutionThread, repo);
  }
}
