/*
 * Builds LinkAccountUseCase instances for Dagger from three providers, one each for the thread
 * executor, the post-execution thread and the login repository. get resolves every provider on
 * each call and passes the values to newInstance, which calls the use case's package-visible
 * constructor. create wraps providers into a factory, and newInstance lets callers build one
 * directly from ready values.
 */
package com.syletia.panamera.domain.users.linkaccount.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class LinkAccountUseCase_Factory implements Factory<LinkAccountUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  public LinkAccountUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
  }

  @Override
  public LinkAccountUseCase get() {
    // Calls each provider again on every get, so each call yields a new use case; whether the
    // dependencies are shared depends on how each provider is bound.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userLoginRepositoryProvider.get());
  }

  public static LinkAccountUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    return new LinkAccountUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userLoginRepositoryProvider);
  }

  /**
   * Argument order must match the LinkAccountUseCase constructor: executor, post-execution thread,
   * then repository.
   */
  public static LinkAccountUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserLoginRepository userLoginRepository) {
    return new LinkAccountUseCase(threadExecutor, postExecutionThread, userLoginRepository);
  }
}
