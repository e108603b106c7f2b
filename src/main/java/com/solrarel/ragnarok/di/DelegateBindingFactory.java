package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.adapter.HomeView;
import com.solrarel.ragnarok.chat.ChatHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the HomeView from sessionProvider as the ChatHost binding. No new object is
 * created here.
 */
public final class DelegateBindingFactory implements Factory<ChatHost> {
  private final ChatModule2 module;
  private final Provider<HomeView> sessionProvider;

  public DelegateBindingFactory(ChatModule2 module, Provider<HomeView> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ChatHost get() {
    return provideChatHost(module, sessionProvider.get());
  }

  public static DelegateBindingFactory create(ChatModule2 module,
      Provider<HomeView> sessionProvider) {
    return new DelegateBindingFactory(module, sessionProvider);
  }

  public static ChatHost provideChatHost(ChatModule2 instance, HomeView session) {
    // The module only binds the implementation; the given instance itself is returned.
    instance.provideChatListener(session);
    // Only the session argument is null-checked. The module's result is discarded, though its call
    // still runs for any effect it has.
    return Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
  }
}
