/*
 * Provides a LocaleProvider by returning the value of ChatModule.getConfigProvider, with no inputs
 * of its own.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.datetime.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDatabaseFactory implements Factory<LocaleProvider> {
  private final ChatModule module;

  public MessageDatabaseFactory(ChatModule module) {
    this.module = module;
  }

  public static MessageDatabaseFactory create(ChatModule module) {
    return new MessageDatabaseFactory(module);
  }

  public static LocaleProvider provideMessageDatabase(ChatModule instance) {
    // A null from getConfigProvider becomes a NullPointerException here, not at the point of use.
    return Preconditions.checkNotNull(instance.getConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocaleProvider get() {
    return provideMessageDatabase(module);
  }
}
