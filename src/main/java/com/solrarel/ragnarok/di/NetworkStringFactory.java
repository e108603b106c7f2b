/*
 * Provides a String taken from ChatModule2.getStartupHash. It is one of several String-typed
 * factories here, alongside NetworkOtherStringFactory.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkStringFactory implements Factory<String> {
  private final ChatModule2 module;

  public NetworkStringFactory(ChatModule2 module) {
    this.module = module;
  }

  public static NetworkStringFactory create(ChatModule2 module) {
    return new NetworkStringFactory(module);
  }

  public static String provideNetworkString(ChatModule2 instance) {
    // The module is asked on every call, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.getStartupHash(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideNetworkString(module);
  }
}
