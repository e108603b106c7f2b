package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread2;
import com.solrarel.ragnarok.api.threading.ThreadExecutor2;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds XMPPConnectedUseCase from three dependency holders, in constructor order.
 */
public final class XMPPConnectedUseCase_Factory implements Factory<XMPPConnectedUseCase> {
  private final Provider<ThreadExecutor2> threadExecutorProvider;

  private final Provider<PostExecutionThread2> postExecutionThreadProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public XMPPConnectedUseCase_Factory(Provider<ThreadExecutor2> threadExecutorProvider,
      Provider<PostExecutionThread2> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static XMPPConnectedUseCase_Factory create(Provider<ThreadExecutor2> threadExecutorProvider,
      Provider<PostExecutionThread2> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new XMPPConnectedUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, extrasRepositoryProvider);
  }

  /**
   * This can call the protected constructor only because it sits in the same package.
   */
  public static XMPPConnectedUseCase newInstance(ThreadExecutor2 threadExecutor,
      PostExecutionThread2 postExecutionThread, ExtrasRepository extrasRepository) {
    return new XMPPConnectedUseCase(threadExecutor, postExecutionThread, extrasRepository);
  }

  @Override
  public XMPPConnectedUseCase get() {
    // Each call reads every holder and creates a new use case, so nothing is cached.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), extrasRepositoryProvider.get());
  }
}
