/*
 * Supplies GetNotificationMetadataUseCase objects for Dagger's Factory interface. The constructor
 * stores four providers, for a ThreadExecutor, a PostExecutionThread, a ConversationRepository and
 * a ChatAdProfileFetcher. They are queried only when get() runs, which passes their results in
 * that order to newInstance and so to the use case's constructor. Nothing is injected after
 * construction.
 */
package com.solrarel.ragnarok.domain.notification.interactor;

import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationMetadataUseCase_Factory implements Factory<GetNotificationMetadataUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider;

  /**
   * Keeps the providers unresolved, so building the factory does not create any dependency.
   */
  public GetNotificationMetadataUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
  }

  @Override
  public GetNotificationMetadataUseCase get() {
    // Each call resolves all four providers again and builds a new use case. A provider that
    // throws ends the call before construction.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), conversationRepositoryProvider.get(), chatAdProfileFetcherProvider.get());
  }

  public static GetNotificationMetadataUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
    // Static equivalent of the constructor.
    return new GetNotificationMetadataUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, conversationRepositoryProvider, chatAdProfileFetcherProvider);
  }

  /**
   * Builds the use case from values the caller already holds, bypassing the providers.
   */
  public static GetNotificationMetadataUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ConversationRepository conversationRepository,
      ChatAdProfileFetcher chatAdProfileFetcher) {
    return new GetNotificationMetadataUseCase(threadExecutor, postExecutionThread, conversationRepository, chatAdProfileFetcher);
  }
}
