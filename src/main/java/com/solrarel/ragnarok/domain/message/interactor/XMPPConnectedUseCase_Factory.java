/*
 * Supplies XMPPConnectedUseCase to Dagger. The constructor or create records one provider per
 * dependency. get() later asks each provider for a value and builds the use case with newInstance.
 * newInstance is static and sits in the use case's package, so it can reach the protected
 * constructor for callers that already have the dependencies.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XMPPConnectedUseCase_Factory implements Factory<XMPPConnectedUseCase> {
  /**
   * Held unread until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public XMPPConnectedUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static XMPPConnectedUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    // Static equivalent of the constructor with no added logic.
    return new XMPPConnectedUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, extrasRepositoryProvider);
  }

  public static XMPPConnectedUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository extrasRepository) {
    // Direct construction path that skips the providers.
    return new XMPPConnectedUseCase(threadExecutor, postExecutionThread, extrasRepository);
  }

  @Override
  public XMPPConnectedUseCase get() {
    // A new use case per call, built from whatever the three providers return at that moment.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), extrasRepositoryProvider.get());
  }
}
