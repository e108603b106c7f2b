/*
 * Supplies ChatStatusUpdateUseCase instances to dagger through the Factory interface. It stores
 * three Providers that match the constructor's parameters. get() resolves them in that order and
 * hands the values to newInstance, which invokes the constructor. The static create mirrors the
 * public constructor, and newInstance also serves callers that already hold the dependencies.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatStatusUpdateUseCase_Factory implements Factory<ChatStatusUpdateUseCase> {
    /**
     * Held as providers, so each get() call asks for the executor, post-execution thread and
     * repository again instead of capturing them once.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<MessageRepository> messageRepositoryProvider;

    public ChatStatusUpdateUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MessageRepository> messageRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static ChatStatusUpdateUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MessageRepository> messageRepositoryProvider) {
        return new ChatStatusUpdateUseCase_Factory(
                threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider);
    }

    public static ChatStatusUpdateUseCase newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            MessageRepository messageRepository) {
        return new ChatStatusUpdateUseCase(threadExecutor, postExecutionThread, messageRepository);
    }

    @Override
    public ChatStatusUpdateUseCase get() {
        // A new use case object is constructed on every call; this factory keeps no instance.
        return newInstance(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                messageRepositoryProvider.get());
    }
}
