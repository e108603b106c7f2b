package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread2;
import com.solrarel.ragnarok.api.threading.ThreadExecutor2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DelayUseCase from the two executor providers; no instance is cached
 * here.
 */
public final class DelayUseCase_Factory implements Factory<DelayUseCase> {
  private final Provider<ThreadExecutor2> threadExecutorProvider;

  private final Provider<PostExecutionThread2> postExecutionThreadProvider;

  public DelayUseCase_Factory(Provider<ThreadExecutor2> threadExecutorProvider,
      Provider<PostExecutionThread2> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static DelayUseCase_Factory create(Provider<ThreadExecutor2> threadExecutorProvider,
      Provider<PostExecutionThread2> postExecutionThreadProvider) {
    return new DelayUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The DelayUseCase constructor is protected, so this call compiles only while the factory stays
   * in the same package.
   */
  public static DelayUseCase newInstance(ThreadExecutor2 threadExecutor,
      PostExecutionThread2 postExecutionThread) {
    return new DelayUseCase(threadExecutor, postExecutionThread);
  }

  @Override
  public DelayUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
