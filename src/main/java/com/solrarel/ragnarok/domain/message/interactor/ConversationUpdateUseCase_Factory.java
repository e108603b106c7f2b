/*
 * Lets dagger create ConversationUpdateUseCase objects through the Factory interface. The five
 * Providers mirror the constructor parameters in order: executor, post-execution thread,
 * conversation repository, extras repository and ConversationUtil. get() resolves all five and
 * delegates to newInstance, which calls the constructor. create is a static equivalent of the
 * public constructor.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.utils.ConversationUtil;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationUpdateUseCase_Factory implements Factory<ConversationUpdateUseCase> {
    /**
     * Only provider references are stored; the dependencies themselves are obtained when get()
     * runs, not when the factory is built.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ConversationRepository> conversationRepositoryProvider;

    private final Provider<ExtrasRepository> extrasRepositoryProvider;

    private final Provider<ConversationUtil> conversationUtilProvider;

    public ConversationUpdateUseCase_Factory(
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

    /**
     * Parameter order must stay aligned with the field order and with newInstance, because the
     * same positions flow through to the use case constructor.
     */
    public static ConversationUpdateUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ConversationRepository> conversationRepositoryProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider,
            Provider<ConversationUtil> conversationUtilProvider) {
        return new ConversationUpdateUseCase_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                conversationRepositoryProvider,
                extrasRepositoryProvider,
                conversationUtilProvider);
    }

    /**
     * Code that already holds the dependencies can call this directly and bypass the providers
     * entirely.
     */
    public static ConversationUpdateUseCase newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ConversationRepository conversationRepository,
            ExtrasRepository extrasRepository,
            ConversationUtil conversationUtil) {
        return new ConversationUpdateUseCase(
                threadExecutor,
                postExecutionThread,
                conversationRepository,
                extrasRepository,
                conversationUtil);
    }

    @Override
    public ConversationUpdateUseCase get() {
        // Every call requests all five dependencies from their providers and builds a new use
        // case, so this factory never shares one instance between callers.
        return newInstance(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                conversationRepositoryProvider.get(),
                extrasRepositoryProvider.get(),
                conversationUtilProvider.get());
    }
}
