/*
 * Provides PinCreationUseCase instances under Dagger's Factory interface. Its three Providers line
 * up with the use case's constructor parameters. get() resolves the thread executor,
 * post-execution thread and UserLoginRepository in that order and hands them to newInstance, which
 * constructs a new use case on every call. create and newInstance are static shortcuts for
 * building the factory or the use case directly.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class PinCreationUseCase_Factory implements Factory<PinCreationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  public PinCreationUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
  }

  public static PinCreationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    return new PinCreationUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userLoginRepositoryProvider);
  }

  public static PinCreationUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserLoginRepository userLoginRepository) {
    // Reachable because PinCreationUseCase's constructor is protected and both classes share a
    // package.
    return new PinCreationUseCase(threadExecutor, postExecutionThread, userLoginRepository);
  }

  @Override
  public PinCreationUseCase get() {
    // Nothing is cached: two get() calls return two distinct PinCreationUseCase objects.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userLoginRepositoryProvider.get());
  }
}
