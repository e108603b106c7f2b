/*
 * Provides a ChatDetailsRepository by returning whatever ChatModule.getSessionProvider gives, with
 * no inputs of its own.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.ChatDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalSettingsFactory implements Factory<ChatDetailsRepository> {
  private final ChatModule module;

  public LocalSettingsFactory(ChatModule module) {
    this.module = module;
  }

  public static LocalSettingsFactory create(ChatModule module) {
    return new LocalSettingsFactory(module);
  }

  public static ChatDetailsRepository provideLocalSettings(ChatModule instance) {
    // A null from getSessionProvider throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getSessionProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatDetailsRepository get() {
    // The module is consulted again on every get.
    return provideLocalSettings(module);
  }
}
