/*
 * Builds GetChatStatusUpdatesUseCase objects from three providers: thread executor, post-execution
 * thread and MessageRepository. The constructor stores the providers and does not call them until
 * get(), which passes their values through newInstance to the use case's protected constructor in
 * that same order.
 */
package com.solrarel.ragnarok.domain.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatStatusUpdatesUseCase_Factory implements Factory<GetChatStatusUpdatesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public GetChatStatusUpdatesUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor; it returns a new factory per call, with the providers
   * in the same order.
   */
  public static GetChatStatusUpdatesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new GetChatStatusUpdatesUseCase_Factory(threadExecutorProvider,
        postExecutionThreadProvider, messageRepositoryProvider);
  }

  /**
   * Usable with objects already in hand; the argument passed as mMessageRepository ends up in the
   * use case's mMessageDbRepository field.
   */
  public static GetChatStatusUpdatesUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MessageRepository mMessageRepository) {
    return new GetChatStatusUpdatesUseCase(threadExecutor, postExecutionThread, mMessageRepository);
  }

  @Override
  public GetChatStatusUpdatesUseCase get() {
    // Resolves all three providers on every call, so each get() yields a separate use case
    // instance.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
        messageRepositoryProvider.get());
  }
}
