package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.core.executor.PostExecutionThread;
import com.solrarel.ragnarok.core.executor.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import g.c.c;

import k.a.a;

/**
 * Builds UserBlockStatusUseCase from three dependency holders, in constructor order.
 */
public final class UserBlockStatusUseCase_Factory implements c<UserBlockStatusUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<ExtrasRepository> extrasRepositoryProvider;

  public UserBlockStatusUseCase_Factory(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static UserBlockStatusUseCase_Factory create(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ExtrasRepository> extrasRepositoryProvider) {
    return new UserBlockStatusUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, extrasRepositoryProvider);
  }

  /**
   * This works with the protected constructor because the factory is in the same package.
   */
  public static UserBlockStatusUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository extrasRepository) {
    return new UserBlockStatusUseCase(threadExecutor, postExecutionThread, extrasRepository);
  }

  @Override
  public UserBlockStatusUseCase get() {
    // Each call fetches all three dependencies again and returns a new use case, so none is
    // cached.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), extrasRepositoryProvider.get());
  }
}
