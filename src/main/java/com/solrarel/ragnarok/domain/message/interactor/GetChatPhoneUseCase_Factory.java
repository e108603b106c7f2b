/*
 * Builds GetChatPhoneUseCase objects for dagger through the Factory interface. Four Providers
 * hold, in constructor order, the executor, post-execution thread, ExtrasRepository and
 * ChatAdProfileFetcher. get() resolves them and delegates to newInstance, which calls the
 * protected constructor. create is a static counterpart of the public constructor.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatPhoneUseCase_Factory implements Factory<GetChatPhoneUseCase> {
    /**
     * Dependencies stay behind providers until get() is called.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ExtrasRepository> extrasRepositoryProvider;

    private final Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider;

    public GetChatPhoneUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider,
            Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.extrasRepositoryProvider = extrasRepositoryProvider;
        this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
    }

    /**
     * Here the repository comes before the fetcher, the reverse of GetChatAdUseCase_Factory, so
     * wiring must follow this order.
     */
    public static GetChatPhoneUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider,
            Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
        return new GetChatPhoneUseCase_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                extrasRepositoryProvider,
                chatAdProfileFetcherProvider);
    }

    public static GetChatPhoneUseCase newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ExtrasRepository extrasRepository,
            ChatAdProfileFetcher chatAdProfileFetcher) {
        // This works only from this package or a subclass, because the use case constructor is
        // protected.
        return new GetChatPhoneUseCase(
                threadExecutor, postExecutionThread, extrasRepository, chatAdProfileFetcher);
    }

    @Override
    public GetChatPhoneUseCase get() {
        // Every call resolves all four providers again and constructs a separate use case. The
        // positions passed here must match newInstance's parameter list exactly.
        return newInstance(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                extrasRepositoryProvider.get(),
                chatAdProfileFetcherProvider.get());
    }
}
