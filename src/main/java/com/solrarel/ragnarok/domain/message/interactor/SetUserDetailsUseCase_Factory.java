package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.core.executor.PostExecutionThread;
import com.solrarel.ragnarok.core.executor.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import g.c.c;

import k.a.a;

/**
 * Builds SetUserDetailsUseCase from three dependency holders, in constructor order.
 */
public final class SetUserDetailsUseCase_Factory implements c<SetUserDetailsUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<ExtrasRepository> extrasRepositoryProvider;

  public SetUserDetailsUseCase_Factory(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static SetUserDetailsUseCase_Factory create(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ExtrasRepository> extrasRepositoryProvider) {
    return new SetUserDetailsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, extrasRepositoryProvider);
  }

  /**
   * This compiles even though the constructor is protected, because this class sits in the same
   * package.
   */
  public static SetUserDetailsUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository extrasRepository) {
    return new SetUserDetailsUseCase(threadExecutor, postExecutionThread, extrasRepository);
  }

  @Override
  public SetUserDetailsUseCase get() {
    // Each call reads all three holders and returns a new use case, so nothing is cached.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), extrasRepositoryProvider.get());
  }
}
