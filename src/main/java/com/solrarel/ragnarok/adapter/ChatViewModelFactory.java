/*
 * Dagger factory that builds a new ChatAdProfileFetcherImpl on every get() and caches nothing. The
 * constructor or create only stores five providers; get() asks each one for a value, in
 * declaration order, and passes the results to newInstance, which calls the
 * ChatAdProfileFetcherImpl constructor and can also be called directly with ready values.
 */
package com.solrarel.ragnarok.adapter;

import com.solrarel.ragnarok.chat.ChatDetailsRepository;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.entity.ChatDefaultDataProvider;
import com.solrarel.ragnarok.di.ChatRepository;
import com.solrarel.ragnarok.chat.facade.ChatFacade;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatViewModelFactory implements Factory<ChatAdProfileFetcherImpl> {

    private final Provider<ChatDetailsRepository> repositoryProvider;

    private final Provider<ChatDefaultDataProvider> dataProvider;

    private final Provider<ChatFacade> serviceProvider;

    private final Provider<ChatRepository> useCaseProvider;

    private final Provider<LogService2> analyticsProvider;

    /**
     * Only stores the providers; none is called here, so building the factory resolves no
     * dependency until get().
     */
    public ChatViewModelFactory(Provider<ChatDetailsRepository> repositoryProvider, Provider<ChatDefaultDataProvider> dataProvider, Provider<ChatFacade> serviceProvider, Provider<ChatRepository> useCaseProvider, Provider<LogService2> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ChatViewModelFactory create(Provider<ChatDetailsRepository> repositoryProvider, Provider<ChatDefaultDataProvider> dataProvider, Provider<ChatFacade> serviceProvider, Provider<ChatRepository> useCaseProvider, Provider<LogService2> analyticsProvider) {
        return new ChatViewModelFactory(repositoryProvider, dataProvider, serviceProvider, useCaseProvider, analyticsProvider);
    }

    /**
     * Argument order follows the ChatAdProfileFetcherImpl constructor; the five parameter types
     * all differ, so a swapped pair fails to compile.
     */
    public static ChatAdProfileFetcherImpl newInstance(ChatDetailsRepository repository, ChatDefaultDataProvider dataProvider, ChatFacade service, ChatRepository useCase, LogService2 analytics) {
        return new ChatAdProfileFetcherImpl(repository, dataProvider, service, useCase, analytics);
    }

    @Override
    public ChatAdProfileFetcherImpl get() {
        // Every call queries all five providers, so whether the parts are shared or fresh depends
        // on each provider's own scope; if any provider throws, nothing is built and the exception
        // leaves get().
        return newInstance(repositoryProvider.get(), dataProvider.get(), serviceProvider.get(), useCaseProvider.get(), analyticsProvider.get());
    }
}
