/*
 * Supplies SetUserDetailsUseCase through Dagger's Factory contract. The constructor and create
 * store three providers, one per constructor argument. Only get() reads them, handing their values
 * to newInstance. Because the use case constructor is protected, this same-package newInstance is
 * the route for building one directly.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserDetailsUseCase_Factory implements Factory<SetUserDetailsUseCase> {
  /**
   * Read only inside get(), never at construction time.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public SetUserDetailsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static SetUserDetailsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    // Same effect as the constructor; offered as a static entry point.
    return new SetUserDetailsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, extrasRepositoryProvider);
  }

  public static SetUserDetailsUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository extrasRepository) {
    // Reaches the protected constructor because both classes live in the same package.
    return new SetUserDetailsUseCase(threadExecutor, postExecutionThread, extrasRepository);
  }

  @Override
  public SetUserDetailsUseCase get() {
    // Builds a new use case on each call, fetching every dependency from its provider at that
    // moment.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), extrasRepositoryProvider.get());
  }
}
