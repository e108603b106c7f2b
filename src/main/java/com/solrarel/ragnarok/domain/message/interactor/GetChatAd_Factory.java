/*
 * Lets dagger build GetChatAd from a single ChatAdProfileFetcher provider. get() resolves the
 * provider and calls newInstance, which invokes the constructor, so each call yields a new
 * GetChatAd. create is a static equivalent of the constructor.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatAd_Factory implements Factory<GetChatAd> {
    private final Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider;

    public GetChatAd_Factory(Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
        this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
    }

    public static GetChatAd_Factory create(Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
        return new GetChatAd_Factory(chatAdProfileFetcherProvider);
    }

    public static GetChatAd newInstance(ChatAdProfileFetcher chatAdProfileFetcher) {
        return new GetChatAd(chatAdProfileFetcher);
    }

    @Override
    public GetChatAd get() {
        return newInstance(chatAdProfileFetcherProvider.get());
    }
}
