/*
 * Supplies PinValidationUseCase objects through Dagger's Factory interface. It stores one Provider
 * per constructor dependency. get() resolves the thread executor, post-execution thread and
 * UserLoginRepository, in that order, and passes them to newInstance, which builds a new use case
 * on each call. The static create and newInstance let wiring code construct the factory from
 * Providers, or the use case from resolved values.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class PinValidationUseCase_Factory implements Factory<PinValidationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  public PinValidationUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
  }

  public static PinValidationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    return new PinValidationUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userLoginRepositoryProvider);
  }

  public static PinValidationUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserLoginRepository userLoginRepository) {
    // Compiles only because the use case's constructor is protected and this factory is in the
    // same package.
    return new PinValidationUseCase(threadExecutor, postExecutionThread, userLoginRepository);
  }

  @Override
  public PinValidationUseCase get() {
    // Each call yields a new PinValidationUseCase; nothing is reused.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userLoginRepositoryProvider.get());
  }
}
