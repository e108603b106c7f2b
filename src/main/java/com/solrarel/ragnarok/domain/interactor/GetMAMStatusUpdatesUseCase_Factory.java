/*
 * Produces GetMAMStatusUpdatesUseCase objects from three stored providers, resolving them only
 * when get() is called and building through newInstance. Because it is a Dagger Factory and so a
 * Provider, an instance fits the getMAMStatusUpdatesUseCaseProvider parameter of
 * InboxPresenter_Factory.
 */
package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMAMStatusUpdatesUseCase_Factory implements Factory<GetMAMStatusUpdatesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  /**
   * Stores the providers without calling them, so a null one fails only later, inside get().
   */
  public GetMAMStatusUpdatesUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static GetMAMStatusUpdatesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new GetMAMStatusUpdatesUseCase_Factory(threadExecutorProvider,
        postExecutionThreadProvider, extrasRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the three objects, bypassing the providers.
   */
  public static GetMAMStatusUpdatesUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository mExtrasRepository) {
    return new GetMAMStatusUpdatesUseCase(threadExecutor, postExecutionThread, mExtrasRepository);
  }

  @Override
  public GetMAMStatusUpdatesUseCase get() {
    // Each call asks all three providers again and constructs a new use case.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
        extrasRepositoryProvider.get());
  }
}
