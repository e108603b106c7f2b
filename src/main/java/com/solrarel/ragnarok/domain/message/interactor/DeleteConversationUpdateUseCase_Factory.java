/*
 * Supplies DeleteConversationUpdateUseCase objects to dagger. Three Providers stand in for the
 * constructor's executor, post-execution thread and conversation repository, and get() resolves
 * them and passes the values to newInstance. create wraps the public constructor.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteConversationUpdateUseCase_Factory implements Factory<DeleteConversationUpdateUseCase> {
    /**
     * Providers are kept instead of values, so each get() call asks them again.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ConversationRepository> conversationRepositoryProvider;

    public DeleteConversationUpdateUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ConversationRepository> conversationRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
    }

    public static DeleteConversationUpdateUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ConversationRepository> conversationRepositoryProvider) {
        return new DeleteConversationUpdateUseCase_Factory(
                threadExecutorProvider, postExecutionThreadProvider, conversationRepositoryProvider);
    }

    public static DeleteConversationUpdateUseCase newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ConversationRepository conversationRepository) {
        // This call compiles because the factory shares the use case's package. Moving either
        // class to another package would cut off access to the protected constructor.
        return new DeleteConversationUpdateUseCase(
                threadExecutor, postExecutionThread, conversationRepository);
    }

    @Override
    public DeleteConversationUpdateUseCase get() {
        // Builds a new use case on every call.
        return newInstance(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                conversationRepositoryProvider.get());
    }
}
