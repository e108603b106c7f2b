/*
 * Builds BlockUserUseCase instances for dependency injection through the dagger Factory interface.
 * Four javax.inject Providers are held, one per constructor argument. get() resolves every
 * provider when it is called and passes the results to newInstance, which calls the constructor
 * directly. create is a static alternative to the public constructor, and newInstance lets callers
 * that already hold the dependencies skip the providers.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUserUseCase_Factory implements Factory<BlockUserUseCase> {
    /**
     * Providers are stored rather than their values, so nothing is resolved until get() runs.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<MessageRepository> messageRepositoryProvider;

    private final Provider<ExtrasRepository> extrasRepositoryProvider;

    public BlockUserUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.extrasRepositoryProvider = extrasRepositoryProvider;
    }

    /**
     * Same as calling the constructor. The argument order must match the four fields: executor,
     * post-execution thread, message repository, extras repository.
     */
    public static BlockUserUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider) {
        return new BlockUserUseCase_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                messageRepositoryProvider,
                extrasRepositoryProvider);
    }

    public static BlockUserUseCase newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            MessageRepository messageRepository,
            ExtrasRepository extrasRepository) {
        return new BlockUserUseCase(
                threadExecutor, postExecutionThread, messageRepository, extrasRepository);
    }

    @Override
    public BlockUserUseCase get() {
        // Each call asks every provider again and constructs a new use case, so two get() calls
        // yield two distinct BlockUserUseCase objects.
        return newInstance(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                messageRepositoryProvider.get(),
                extrasRepositoryProvider.get());
    }
}
