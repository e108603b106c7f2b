/*
 * Dagger factory for GetChatProfile. It keeps one provider of ChatAdProfileFetcher, and on each
 * get() it resolves that provider and passes the result to newInstance, which calls the public
 * constructor.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatProfile_Factory implements Factory<GetChatProfile> {
  private final Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider;

  public GetChatProfile_Factory(Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
    this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
  }

  @Override
  public GetChatProfile get() {
    // A new GetChatProfile is built on every call; no instance is cached here.
    return newInstance(chatAdProfileFetcherProvider.get());
  }

  public static GetChatProfile_Factory create(
      Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
    return new GetChatProfile_Factory(chatAdProfileFetcherProvider);
  }

  public static GetChatProfile newInstance(ChatAdProfileFetcher chatAdProfileFetcher) {
    return new GetChatProfile(chatAdProfileFetcher);
  }
}
