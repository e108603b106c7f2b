/*
 * Builds LogoutAllUseCase instances through Dagger's Factory interface. Unlike the other use case
 * factories here, it carries a fourth dependency, a PostingDraftRepository, alongside the thread
 * executor, post-execution thread and UserLoginRepository. get() resolves all four Providers in
 * constructor order and hands them to newInstance, which calls the LogoutAllUseCase constructor.
 * create builds the factory from the four Providers.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class LogoutAllUseCase_Factory implements Factory<LogoutAllUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  /**
   * Source of the PostingDraftRepository that is handed to each new LogoutAllUseCase together with
   * the login repository.
   */
  private final Provider<PostingDraftRepository> postingDraftRepositoryProvider;

  public LogoutAllUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider,
      Provider<PostingDraftRepository> postingDraftRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
    this.postingDraftRepositoryProvider = postingDraftRepositoryProvider;
  }

  public static LogoutAllUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider,
      Provider<PostingDraftRepository> postingDraftRepositoryProvider) {
    return new LogoutAllUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userLoginRepositoryProvider,
        postingDraftRepositoryProvider);
  }

  /**
   * The parameter order here must match the LogoutAllUseCase constructor. The two repository
   * arguments have different types, so swapping them would not compile.
   */
  public static LogoutAllUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserLoginRepository userLoginRepository,
      PostingDraftRepository postingDraftRepository) {
    return new LogoutAllUseCase(
        threadExecutor, postExecutionThread, userLoginRepository, postingDraftRepository);
  }

  @Override
  public LogoutAllUseCase get() {
    // Builds a new LogoutAllUseCase on each call, querying each Provider once per call.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userLoginRepositoryProvider.get(),
        postingDraftRepositoryProvider.get());
  }
}
