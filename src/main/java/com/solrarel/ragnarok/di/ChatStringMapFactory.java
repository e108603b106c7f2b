/*
 * Returns the map from NetworkModule.provideEnvironmentHeaders as a Map<String, String> binding,
 * and raises NullPointerException when the module yields null.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;

public final class ChatStringMapFactory implements Factory<Map<String, String>> {
  private final NetworkModule module;

  public ChatStringMapFactory(NetworkModule module) {
    this.module = module;
  }

  public static ChatStringMapFactory create(NetworkModule module) {
    return new ChatStringMapFactory(module);
  }

  public static Map<String, String> provideStringMap(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideEnvironmentHeaders(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Map<String, String> get() {
    // The module is asked again on each call, so map identity is whatever
    // provideEnvironmentHeaders gives.
    return provideStringMap(module);
  }
}
