/*
 * Hands out the Gson returned by NetworkModule.gson, checked for null, whenever get or
 * provideHeaderProvider is called.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the com.google.gson.Gson type that ChatInterceptorFactory takes, built by gson.
 * It needs no inputs.
 */
public final class ChatHeaderProviderFactory implements Factory<com.google.gson.Gson> {
  private final NetworkModule module;

  public ChatHeaderProviderFactory(NetworkModule module) {
    this.module = module;
  }

  public static ChatHeaderProviderFactory create(NetworkModule module) {
    return new ChatHeaderProviderFactory(module);
  }

  public static com.google.gson.Gson provideHeaderProvider(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.gson.Gson get() {
    // Nothing is cached here: each call invokes gson on the module again, so whether callers share
    // one Gson depends on the module.
    return provideHeaderProvider(module);
  }
}
