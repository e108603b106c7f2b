/*
 * Produces GetChatAdUseCase instances for dagger through the Factory interface. Four Providers
 * match the constructor's parameters: executor, post-execution thread, ChatAdProfileFetcher and
 * ExtrasRepository. get() resolves each in that order and calls newInstance, which constructs the
 * use case. create does the same as the public constructor.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatAdUseCase_Factory implements Factory<GetChatAdUseCase> {
    /**
     * Stored as providers, so dependency lookup happens when get() runs.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider;

    private final Provider<ExtrasRepository> extrasRepositoryProvider;

    public GetChatAdUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
        this.extrasRepositoryProvider = extrasRepositoryProvider;
    }

    public static GetChatAdUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider) {
        return new GetChatAdUseCase_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                chatAdProfileFetcherProvider,
                extrasRepositoryProvider);
    }

    /**
     * This must live in the use case's package, because the constructor is package-private.
     * Callers that hold the dependencies can use it directly.
     */
    public static GetChatAdUseCase newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ChatAdProfileFetcher chatAdProfileFetcher,
            ExtrasRepository extrasRepository) {
        // Arguments are passed by position, so reordering the use case constructor's parameters
        // needs matching changes here and in get().
        return new GetChatAdUseCase(
                threadExecutor,
                postExecutionThread,
                chatAdProfileFetcher,
                extrasRepository);
    }

    @Override
    public GetChatAdUseCase get() {
        // Each call asks every provider and returns a new use case object.
        return newInstance(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                chatAdProfileFetcherProvider.get(),
                extrasRepositoryProvider.get());
    }
}
