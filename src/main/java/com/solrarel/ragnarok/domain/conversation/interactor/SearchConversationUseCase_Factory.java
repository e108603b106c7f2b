/*
 * Dagger Factory for SearchConversationUseCase. It keeps one Provider per constructor argument,
 * and on each get() it resolves all seven and builds the use case through newInstance. The public
 * constructor and create only store the providers; newInstance is the path that takes values
 * already resolved.
 */
package com.solrarel.ragnarok.domain.conversation.interactor;

import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.InterventionRepository;
import com.solrarel.ragnarok.domain.utils.ConversationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers follow the same order as the SearchConversationUseCase constructor parameters, and
 * newInstance passes the values through in that order.
 */
public final class SearchConversationUseCase_Factory implements Factory<SearchConversationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  /**
   * The intervention repository is resolved and passed like the others, so the object graph must
   * be able to supply it for construction to succeed.
   */
  private final Provider<InterventionRepository> interventionRepositoryProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  private final Provider<ChatDateFormatter> dateUtilProvider;

  private final Provider<ConversationUtil> conversationUtilProvider;

  /**
   * Providers are stored as given; nothing is resolved until get() is called.
   */
  public SearchConversationUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<InterventionRepository> interventionRepositoryProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider, Provider<ChatDateFormatter> dateUtilProvider,
      Provider<ConversationUtil> conversationUtilProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.interventionRepositoryProvider = interventionRepositoryProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.conversationUtilProvider = conversationUtilProvider;
  }

  /**
   * Equivalent to calling the constructor; a static entry point taking the same seven providers in
   * the same order.
   */
  public static SearchConversationUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<InterventionRepository> interventionRepositoryProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider, Provider<ChatDateFormatter> dateUtilProvider,
      Provider<ConversationUtil> conversationUtilProvider) {
    return new SearchConversationUseCase_Factory(threadExecutorProvider,
        postExecutionThreadProvider, conversationRepositoryProvider, interventionRepositoryProvider,
        extrasRepositoryProvider, dateUtilProvider, conversationUtilProvider);
  }

  /**
   * Each of the seven parameters has a distinct type, so passing them in the wrong order fails to
   * compile instead of silently swapping dependencies.
   */
  public static SearchConversationUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ConversationRepository conversationRepository,
      InterventionRepository interventionRepository, ExtrasRepository extrasRepository,
      ChatDateFormatter dateUtil, ConversationUtil conversationUtil) {
    return new SearchConversationUseCase(threadExecutor, postExecutionThread, conversationRepository, interventionRepository, extrasRepository, dateUtil, conversationUtil);
  }

  @Override
  public SearchConversationUseCase get() {
    // Calls every provider exactly once and builds a new use case on each call, so whether two use
    // cases share a repository or formatter depends on the scope of the provider behind it.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), conversationRepositoryProvider.get(), interventionRepositoryProvider.get(), extrasRepositoryProvider.get(), dateUtilProvider.get(), conversationUtilProvider.get());
  }
}
