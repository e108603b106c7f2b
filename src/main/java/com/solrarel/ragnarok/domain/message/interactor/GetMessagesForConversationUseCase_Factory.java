/*
 * Dagger factory for GetMessagesForConversationUseCase. It keeps three providers and, on every
 * get(), resolves each one and builds a new use case through newInstance. create wraps the
 * constructor, and newInstance is open to callers who hold the dependencies directly.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagesForConversationUseCase_Factory implements Factory<GetMessagesForConversationUseCase> {
  /**
   * Stored unresolved; each get() asks every provider again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public GetMessagesForConversationUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public GetMessagesForConversationUseCase get() {
    // The order matches the constructor: executor, post-execution thread, then message repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        messageRepositoryProvider.get());
  }

  public static GetMessagesForConversationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new GetMessagesForConversationUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        messageRepositoryProvider);
  }

  /**
   * Calls the public constructor, so no package access is needed, unlike the factories for use
   * cases with protected constructors.
   */
  public static GetMessagesForConversationUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MessageRepository messageRepository) {
    return new GetMessagesForConversationUseCase(
        threadExecutor,
        postExecutionThread,
        messageRepository);
  }
}
