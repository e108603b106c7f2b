/*
 * Creates DelayUseCase objects from a thread-executor provider and a post-execution-thread
 * provider, which are stored untouched and only queried when get() runs.
 */
package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayUseCase_Factory implements Factory<DelayUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DelayUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static DelayUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DelayUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the protected DelayUseCase constructor, which is reachable because both classes share a
   * package.
   */
  public static DelayUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DelayUseCase(threadExecutor, postExecutionThread);
  }

  @Override
  public DelayUseCase get() {
    // Each call resolves both providers and returns a fresh DelayUseCase, so no instance is reused
    // between calls.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
