/*
 * Supplies a ChatDefaultDataProvider taken from ChatModule.createChatDefaultDataProvider, with no
 * dependencies of its own.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.domain.entity.ChatDefaultDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatDefaultDataProviderFactory implements Factory<ChatDefaultDataProvider> {
  private final ChatModule module;

  public ChatDefaultDataProviderFactory(ChatModule module) {
    this.module = module;
  }

  public static ChatDefaultDataProviderFactory create(ChatModule module) {
    return new ChatDefaultDataProviderFactory(module);
  }

  public static ChatDefaultDataProvider provideChatDefaultDataProvider(ChatModule instance) {
    // A null from the module becomes a NullPointerException with this message, instead of reaching
    // whatever consumes the provider.
    return Preconditions.checkNotNull(instance.createChatDefaultDataProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatDefaultDataProvider get() {
    return provideChatDefaultDataProvider(module);
  }
}
