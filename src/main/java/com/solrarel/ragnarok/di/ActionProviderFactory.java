/*
 * Supplies ChatMeetingsProvider by passing the ChatMeetingsProviderImpl it is given through
 * ChatModule and returning that same impl. Instances come from create and answer get, and the
 * static method serves callers that already hold an impl.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.ChatMeetingsProviderImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActionProviderFactory implements Factory<ChatMeetingsProvider> {
  private final ChatModule module;

  /**
   * Read anew on every get call. Nothing is cached here, so whether callers share one impl depends
   * on this provider.
   */
  private final Provider<ChatMeetingsProviderImpl> chatMeetingsProviderImplProvider;

  public ActionProviderFactory(ChatModule module,
      Provider<ChatMeetingsProviderImpl> chatMeetingsProviderImplProvider) {
    this.module = module;
    this.chatMeetingsProviderImplProvider = chatMeetingsProviderImplProvider;
  }

  public static ActionProviderFactory create(ChatModule module,
      Provider<ChatMeetingsProviderImpl> chatMeetingsProviderImplProvider) {
    return new ActionProviderFactory(module, chatMeetingsProviderImplProvider);
  }

  public static ChatMeetingsProvider provideChatMeetingsProvider(ChatModule instance,
      ChatMeetingsProviderImpl chatMeetingsProviderImpl) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideDataProvider(chatMeetingsProviderImpl);
    // A null impl ends in a NullPointerException with this message, after the module call has
    // already run.
    return Preconditions.checkNotNull(chatMeetingsProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatMeetingsProvider get() {
    return provideChatMeetingsProvider(module, chatMeetingsProviderImplProvider.get());
  }
}
