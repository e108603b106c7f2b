package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatStringFactory implements Factory<String> {
  private final NetworkModule module;

  public ChatStringFactory(NetworkModule module) {
    this.module = module;
  }

  public static ChatStringFactory create(NetworkModule module) {
    return new ChatStringFactory(module);
  }

  /**
   * getBaseUrl must return non-null. A null fails here at injection time rather than later at
   * the point of use.
   */
  public static String provideChatString(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.getBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideChatString(module);
  }
}
