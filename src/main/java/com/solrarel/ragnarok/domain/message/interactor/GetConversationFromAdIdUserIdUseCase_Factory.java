/*
 * Dagger factory for GetConversationFromAdIdUserIdUseCase. The five providers are captured by the
 * constructor or by create. get() resolves each of them anew and delegates to newInstance, which
 * invokes the protected constructor from within the same package. newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.utils.ConversationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversationFromAdIdUserIdUseCase_Factory implements Factory<GetConversationFromAdIdUserIdUseCase> {
  /**
   * Providers are resolved lazily; nothing is fetched until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  private final Provider<ConversationUtil> conversationUtilProvider;

  public GetConversationFromAdIdUserIdUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<ConversationUtil> conversationUtilProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
    this.conversationUtilProvider = conversationUtilProvider;
  }

  @Override
  public GetConversationFromAdIdUserIdUseCase get() {
    // The order must match the constructor: executor, post-execution thread, conversation
    // repository, extras repository, conversation util. Each call yields a new use case with
    // freshly obtained dependencies.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        conversationRepositoryProvider.get(),
        extrasRepositoryProvider.get(),
        conversationUtilProvider.get());
  }

  /**
   * Static form of the constructor. It returns a new factory on every call, unlike the
   * parameterless factories in this package, which share one instance.
   */
  public static GetConversationFromAdIdUserIdUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<ConversationUtil> conversationUtilProvider) {
    return new GetConversationFromAdIdUserIdUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        conversationRepositoryProvider,
        extrasRepositoryProvider,
        conversationUtilProvider);
  }

  /**
   * Builds the use case without providers. No null checks are done here, so null dependencies
   * reach the constructor as they are.
   */
  public static GetConversationFromAdIdUserIdUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConversationRepository conversationRepository,
      ExtrasRepository extrasRepository,
      ConversationUtil conversationUtil) {
    return new GetConversationFromAdIdUserIdUseCase(
        threadExecutor,
        postExecutionThread,
        conversationRepository,
        extrasRepository,
        conversationUtil);
  }
}
