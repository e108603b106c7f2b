/*
 * Dagger factory for GetUserPreferencesUseCase. It keeps providers for the executor, the
 * post-execution thread and the extras repository, resolves all three on each get() and then calls
 * newInstance. create wraps the constructor for static access.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPreferencesUseCase_Factory implements Factory<GetUserPreferencesUseCase> {
  /**
   * Providers are kept unresolved until get() is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public GetUserPreferencesUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  @Override
  public GetUserPreferencesUseCase get() {
    // Each call resolves the providers afresh, so a new use case is built every time.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        extrasRepositoryProvider.get());
  }

  public static GetUserPreferencesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new GetUserPreferencesUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        extrasRepositoryProvider);
  }

  /**
   * This sits in the same package as the protected constructor, which lets it construct the use
   * case.
   */
  public static GetUserPreferencesUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ExtrasRepository extrasRepository) {
    return new GetUserPreferencesUseCase(
        threadExecutor,
        postExecutionThread,
        extrasRepository);
  }
}
