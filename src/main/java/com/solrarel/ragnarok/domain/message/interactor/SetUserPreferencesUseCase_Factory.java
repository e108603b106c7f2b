/*
 * Creates SetUserPreferencesUseCase instances on demand for Dagger. Three providers cover the
 * executor, the post-execution thread and the repository. They are stored by the constructor or by
 * create and consulted only when get() runs. get() passes the three values to newInstance, which
 * can also be called directly with ready-made dependencies.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserPreferencesUseCase_Factory implements Factory<SetUserPreferencesUseCase> {
  /**
   * Stored without being called; values are fetched lazily in get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public SetUserPreferencesUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static SetUserPreferencesUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    // A static wrapper around the constructor with no extra behaviour.
    return new SetUserPreferencesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, extrasRepositoryProvider);
  }

  public static SetUserPreferencesUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository extrasRepository) {
    // Direct construction with supplied dependencies; allowed because the protected constructor is
    // in the same package.
    return new SetUserPreferencesUseCase(threadExecutor, postExecutionThread, extrasRepository);
  }

  @Override
  public SetUserPreferencesUseCase get() {
    // Returns a distinct use case per call, built from whatever each provider yields right then.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), extrasRepositoryProvider.get());
  }
}
