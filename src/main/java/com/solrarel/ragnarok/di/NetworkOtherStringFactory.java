/*
 * Provides a String taken from ChatModule2.getVoiceHash. Several factories in this package yield a
 * plain String, so the type alone does not say which one a consumer receives.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkOtherStringFactory implements Factory<String> {
  private final ChatModule2 module;

  public NetworkOtherStringFactory(ChatModule2 module) {
    this.module = module;
  }

  public static NetworkOtherStringFactory create(ChatModule2 module) {
    return new NetworkOtherStringFactory(module);
  }

  public static String provideNetworkOtherString(ChatModule2 instance) {
    // A null hash throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getVoiceHash(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideNetworkOtherString(module);
  }
}
