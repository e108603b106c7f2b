/*
 * Supplies GetChatPhoneVisibility to dagger from one ChatAdProfileFetcher provider. get() resolves
 * that provider and passes the fetcher to newInstance, which calls the constructor, so each call
 * returns a new object. create is a static equivalent of the public constructor.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatPhoneVisibility_Factory implements Factory<GetChatPhoneVisibility> {
    private final Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider;

    public GetChatPhoneVisibility_Factory(Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
        this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
    }

    public static GetChatPhoneVisibility_Factory create(
            Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
        return new GetChatPhoneVisibility_Factory(chatAdProfileFetcherProvider);
    }

    public static GetChatPhoneVisibility newInstance(ChatAdProfileFetcher chatAdProfileFetcher) {
        return new GetChatPhoneVisibility(chatAdProfileFetcher);
    }

    @Override
    public GetChatPhoneVisibility get() {
        // The fetcher is requested when this is called, not when the factory is created.
        return newInstance(chatAdProfileFetcherProvider.get());
    }
}
