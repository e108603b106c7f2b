/*
 * Supplies ChatAdProfileFetcher by passing the ChatAdProfileFetcherImpl it receives through
 * ChatModule2 and returning that impl itself. create builds the factory, and get pulls a fresh
 * value from the provider each time. The static method can be called directly with an impl in
 * hand.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.adapter.ChatAdProfileFetcherImpl;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdProfileFetcherFactory implements Factory<ChatAdProfileFetcher> {
  private final ChatModule2 module;

  /**
   * Queried once per get call; the factory stores no result between calls.
   */
  private final Provider<ChatAdProfileFetcherImpl> chatAdProfileFetcherProvider;

  public AdProfileFetcherFactory(ChatModule2 module,
      Provider<ChatAdProfileFetcherImpl> chatAdProfileFetcherProvider) {
    this.module = module;
    this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
  }

  public static AdProfileFetcherFactory create(ChatModule2 module,
      Provider<ChatAdProfileFetcherImpl> chatAdProfileFetcherProvider) {
    return new AdProfileFetcherFactory(module, chatAdProfileFetcherProvider);
  }

  public static ChatAdProfileFetcher provideChatAdProfileFetcher(ChatModule2 instance,
      ChatAdProfileFetcherImpl chatAdProfileFetcherImpl) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideChatAdProfileFetcher(chatAdProfileFetcherImpl);
    // A null impl fails here with a NullPointerException, but only after the module method has
    // run.
    return Preconditions.checkNotNull(chatAdProfileFetcherImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatAdProfileFetcher get() {
    return provideChatAdProfileFetcher(module, chatAdProfileFetcherProvider.get());
  }
}
