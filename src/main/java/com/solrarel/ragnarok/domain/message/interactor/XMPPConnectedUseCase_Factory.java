package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.core.executor.PostExecutionThread;
import com.solrarel.ragnarok.core.executor.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import g.c.c;

import k.a.a;

/**
 * Builds XMPPConnectedUseCase from three dependency holders, in constructor order.
 */
public final class XMPPConnectedUseCase_Factory implements c<XMPPConnectedUseCase> {
  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<ExtrasRepository> extrasRepositoryProvider;

  public XMPPConnectedUseCase_Factory(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static XMPPConnectedUseCase_Factory create(a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<ExtrasRepository> extrasRepositoryProvider) {
    return new XMPPConnectedUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, extrasRepositoryProvider);
  }

  /**
   * This can call the protected constructor only because it sits in the same package.
   */
  public static XMPPConnectedUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository extrasRepository) {
    return new XMPPConnectedUseCase(threadExecutor, postExecutionThread, extrasRepository);
  }

  @Override
  public XMPPConnectedUseCase get() {
    // Each call reads every holder and creates a new use case, so nothing is cached.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), extrasRepositoryProvider.get());
  }
}
