/*
 * Creates ResendCodeUseCase objects through Dagger's Factory interface. Each of its three
 * Providers matches one constructor parameter. get() resolves the thread executor, post-execution
 * thread and UserLoginRepository in that order and passes them to newInstance, which builds a new
 * use case on every call. The static create and newInstance methods build the factory from
 * Providers or the use case from ready values.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class ResendCodeUseCase_Factory implements Factory<ResendCodeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  public ResendCodeUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
  }

  public static ResendCodeUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    return new ResendCodeUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userLoginRepositoryProvider);
  }

  public static ResendCodeUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserLoginRepository userLoginRepository) {
    // Possible because ResendCodeUseCase's constructor is protected and both classes share this
    // package.
    return new ResendCodeUseCase(threadExecutor, postExecutionThread, userLoginRepository);
  }

  @Override
  public ResendCodeUseCase get() {
    // A Provider that throws stops construction, and the exception reaches the caller; otherwise
    // each call returns a new ResendCodeUseCase.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userLoginRepositoryProvider.get());
  }
}
