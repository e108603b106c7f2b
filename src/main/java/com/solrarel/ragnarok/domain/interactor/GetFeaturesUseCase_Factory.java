/*
 * Supplies GetFeaturesUseCase instances from providers of a thread executor, a post-execution
 * thread and an ExtrasRepository. The constructor and create() only store them; get() resolves
 * them and builds through newInstance.
 */
package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a Provider<GetFeaturesUseCase>, usable wherever such a provider
 * is wanted.
 */
public final class GetFeaturesUseCase_Factory implements Factory<GetFeaturesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public GetFeaturesUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static GetFeaturesUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new GetFeaturesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
        extrasRepositoryProvider);
  }

  /**
   * Reaches the protected GetFeaturesUseCase constructor through shared package access; the
   * arguments must stay in its order.
   */
  public static GetFeaturesUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository mExtrasRepository) {
    return new GetFeaturesUseCase(threadExecutor, postExecutionThread, mExtrasRepository);
  }

  @Override
  public GetFeaturesUseCase get() {
    // Returns a new use case on every call; whether the three dependencies are shared depends on
    // each provider.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
        extrasRepositoryProvider.get());
  }
}
