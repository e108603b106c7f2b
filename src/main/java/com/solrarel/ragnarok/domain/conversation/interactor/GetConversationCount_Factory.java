/*
 * Dagger Factory that builds a GetConversationCount from a thread executor, a post-execution
 * thread and a conversation repository, each held as a Provider and resolved only when an instance
 * is requested.
 */
package com.solrarel.ragnarok.domain.conversation.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and never an instance, so each get() builds a new GetConversationCount.
 */
public final class GetConversationCount_Factory implements Factory<GetConversationCount> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public GetConversationCount_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ConversationRepository> conversationRepositoryProvider) {
    
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  /**
   * create stores the providers for later resolution, while newInstance skips providers and takes
   * values that are already resolved.
   */
  public static GetConversationCount_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ConversationRepository> conversationRepositoryProvider) {
    return new GetConversationCount_Factory(threadExecutorProvider, postExecutionThreadProvider, conversationRepositoryProvider);
  }

  public static GetConversationCount newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConversationRepository conversationRepository) {
    return new GetConversationCount(threadExecutor, postExecutionThread, conversationRepository);
  }

  @Override
  public GetConversationCount get() {
    // Each provider's get() is called once per call here, so whether instances share a repository
    // depends on how those providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), conversationRepositoryProvider.get());
  }
}
