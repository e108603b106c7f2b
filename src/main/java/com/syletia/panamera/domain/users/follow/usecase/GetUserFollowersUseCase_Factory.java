/*
 * Dagger factory for GetUserFollowersUseCase. create() wraps the three providers, and each get()
 * call pulls a value from every provider and builds the use case through newInstance.
 */
package com.syletia.panamera.domain.users.follow.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class GetUserFollowersUseCase_Factory implements Factory<GetUserFollowersUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  public GetUserFollowersUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case on every call. Whether the executors and repository are shared between
   * use cases depends on what the providers return.
   */
  @Override
  public GetUserFollowersUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static GetUserFollowersUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> repositoryProvider) {
    return new GetUserFollowersUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Static path for when the dependencies are already in hand. It sits in the same package as the
   * use case, which lets it reach the package-private constructor.
   */
  public static GetUserFollowersUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProfileRepository repo) {
    return new GetUserFollowersUseCase(threadExecutor, postExecutionThread, repo);
  }
}
