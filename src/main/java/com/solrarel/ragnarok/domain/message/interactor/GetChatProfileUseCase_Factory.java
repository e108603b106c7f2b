/*
 * Dagger factory that builds a GetChatProfileUseCase from four providers. The providers are stored
 * at construction, and each get() pulls a value from every one of them and passes the values to
 * newInstance. Whether dependencies are shared between use cases therefore depends on the
 * providers supplied. create is a static shortcut to the constructor, and newInstance lets callers
 * build the use case from objects they already hold.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatProfileUseCase_Factory implements Factory<GetChatProfileUseCase> {
  /**
   * Each provider is held, not resolved, until get() is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  private final Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider;

  public GetChatProfileUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
    this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
  }

  @Override
  public GetChatProfileUseCase get() {
    // The argument order must match the use case constructor: executor, post-execution thread,
    // extras repository, then profile fetcher.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        extrasRepositoryProvider.get(),
        chatAdProfileFetcherProvider.get());
  }

  public static GetChatProfileUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
    return new GetChatProfileUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        extrasRepositoryProvider,
        chatAdProfileFetcherProvider);
  }

  /**
   * This sits in the same package as the protected constructor, which is why this factory can call
   * it directly.
   */
  public static GetChatProfileUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ExtrasRepository extrasRepository,
      ChatAdProfileFetcher chatAdProfileFetcher) {
    return new GetChatProfileUseCase(
        threadExecutor,
        postExecutionThread,
        extrasRepository,
        chatAdProfileFetcher);
  }
}
