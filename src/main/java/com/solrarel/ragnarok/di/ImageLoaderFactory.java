/*
 * Connects a ChatFacade dependency to ChatModule.provideChatRepository, so that a request for a
 * ChatRepository is met by the module's result. A null result is rejected through Preconditions.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.facade.ChatFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a ChatRepository built by createXmppDataSource from the ChatFacade that settingsProvider
 * returns. settingsProvider is asked again on each get().
 */
public final class ImageLoaderFactory implements Factory<ChatRepository> {
  private final ChatModule module;
  private final Provider<ChatFacade> settingsProvider;

  public ImageLoaderFactory(ChatModule module, Provider<ChatFacade> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static ImageLoaderFactory create(ChatModule module, Provider<ChatFacade> settingsProvider) {
    return new ImageLoaderFactory(module, settingsProvider);
  }

  public static ChatRepository provideImageLoader(ChatModule instance,
      ChatFacade chatFacade) {
    // The ChatFacade is passed to provideChatRepository as it is; only the returned ChatRepository
    // is null-checked.
    return Preconditions.checkNotNull(instance.provideChatRepository(chatFacade), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatRepository get() {
    return provideImageLoader(module, settingsProvider.get());
  }
}
