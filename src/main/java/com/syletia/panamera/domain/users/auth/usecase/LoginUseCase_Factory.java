/*
 * Creates LoginUseCase objects under Dagger's Factory contract. The three Providers mirror the use
 * case's constructor parameters. get() asks each Provider for a value in constructor order and
 * passes the results to newInstance, so every get() yields a new LoginUseCase. Callers that
 * already hold the dependencies can call newInstance directly, and create builds the factory from
 * Providers.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  public LoginUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
  }

  public static LoginUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    return new LoginUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userLoginRepositoryProvider);
  }

  public static LoginUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserLoginRepository userLoginRepository) {
    // Allowed because LoginUseCase's constructor is protected and this factory is in the same
    // package.
    return new LoginUseCase(threadExecutor, postExecutionThread, userLoginRepository);
  }

  @Override
  public LoginUseCase get() {
    // If any Provider throws, no LoginUseCase is built and the exception propagates to the caller
    // of get().
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userLoginRepositoryProvider.get());
  }
}
