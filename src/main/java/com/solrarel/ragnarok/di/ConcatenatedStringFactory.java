/*
 * Supplies a String built by NetworkModule's buildUserAgent from two other String values.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConcatenatedStringFactory implements Factory<String> {
  private final NetworkModule module;

  /**
   * Both providers share the type String, so only their position tells them apart. first feeds
   * buildUserAgent's first parameter and second feeds its second.
   */
  private final Provider<String> firstProvider;

  private final Provider<String> secondProvider;

  public ConcatenatedStringFactory(
      NetworkModule module,
      Provider<String> firstProvider,
      Provider<String> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ConcatenatedStringFactory create(
      NetworkModule module,
      Provider<String> firstProvider,
      Provider<String> secondProvider) {
    return new ConcatenatedStringFactory(module, firstProvider, secondProvider);
  }

  public static String provideString(NetworkModule instance, String first, String second) {
    return Preconditions.checkNotNull(instance.buildUserAgent(first, second), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    // Swapping the two providers in create would swap the arguments here without any error. Each
    // call asks both providers again.
    return provideString(module, firstProvider.get(), secondProvider.get());
  }
}
