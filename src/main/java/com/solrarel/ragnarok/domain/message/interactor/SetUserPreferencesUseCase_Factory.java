package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.core.executor.PostExecutionThread;
import com.solrarel.ragnarok.core.executor.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import g.c.c;

import k.a.a;

/**
 * Builds SetUserPreferencesUseCase from three dependency holders, in constructor order.
 */
public final class SetUserPreferencesUseCase_Factory implements c<SetUserPreferencesUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<ExtrasRepository> extrasRepositoryProvider;

  public SetUserPreferencesUseCase_Factory(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static SetUserPreferencesUseCase_Factory create(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ExtrasRepository> extrasRepositoryProvider) {
    return new SetUserPreferencesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, extrasRepositoryProvider);
  }

  /**
   * This can reach the protected constructor only because this class shares its package.
   */
  public static SetUserPreferencesUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository extrasRepository) {
    return new SetUserPreferencesUseCase(threadExecutor, postExecutionThread, extrasRepository);
  }

  @Override
  public SetUserPreferencesUseCase get() {
    // Each call reads every holder again and creates a fresh use case, so no instance is reused.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), extrasRepositoryProvider.get());
  }
}
