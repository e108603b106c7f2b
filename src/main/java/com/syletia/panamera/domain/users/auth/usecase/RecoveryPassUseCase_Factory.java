/*
 * Produces RecoveryPassUseCase instances through Dagger's Factory interface. It keeps one Provider
 * for each constructor dependency. get() draws the thread executor, post-execution thread and
 * UserLoginRepository in that order and passes them to newInstance, which constructs a new use
 * case every time. The static create and newInstance allow building the factory from Providers, or
 * the use case from values already resolved.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class RecoveryPassUseCase_Factory implements Factory<RecoveryPassUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  public RecoveryPassUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
  }

  public static RecoveryPassUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    return new RecoveryPassUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userLoginRepositoryProvider);
  }

  public static RecoveryPassUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserLoginRepository userLoginRepository) {
    // Works because RecoveryPassUseCase's constructor is protected and this class is in the same
    // package.
    return new RecoveryPassUseCase(threadExecutor, postExecutionThread, userLoginRepository);
  }

  @Override
  public RecoveryPassUseCase get() {
    // Every call returns a separate RecoveryPassUseCase; no instance is held.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userLoginRepositoryProvider.get());
  }
}
