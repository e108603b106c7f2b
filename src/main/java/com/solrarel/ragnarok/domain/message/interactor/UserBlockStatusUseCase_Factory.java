/*
 * Produces UserBlockStatusUseCase objects for Dagger. The factory holds providers for the
 * executor, the post-execution thread and ExtrasRepository without calling them. Each get()
 * fetches all three and delegates to newInstance, which builds the use case through its
 * package-visible protected constructor. create and the public constructor set up the same state.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBlockStatusUseCase_Factory implements Factory<UserBlockStatusUseCase> {
  /**
   * Consulted only when get() is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public UserBlockStatusUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static UserBlockStatusUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    // Static entry point doing exactly what the constructor does.
    return new UserBlockStatusUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, extrasRepositoryProvider);
  }

  public static UserBlockStatusUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository extrasRepository) {
    // Builds the use case from dependencies the caller already holds, skipping the providers.
    return new UserBlockStatusUseCase(threadExecutor, postExecutionThread, extrasRepository);
  }

  @Override
  public UserBlockStatusUseCase get() {
    // Each call yields a new use case built from fresh provider lookups.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), extrasRepositoryProvider.get());
  }
}
