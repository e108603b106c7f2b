/*
 * Assembles a Map<String, String> by reading three strings from separate providers and passing
 * them by position to NetworkModule.provideQueryParams. It then null-checks the map that comes
 * back.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class ChatParamsMapFactory implements Factory<Map<String, String>> {
  private final NetworkModule module;

  /**
   * All three providers are Provider<String>, so their order in the constructor is the only thing
   * that ties each one to its parameter. A swap compiles and silently reorders the inputs to
   * provideQueryParams.
   */
  private final Provider<String> firstProvider;

  private final Provider<String> secondProvider;

  private final Provider<String> thirdProvider;

  public ChatParamsMapFactory(NetworkModule module, Provider<String> firstProvider,
      Provider<String> secondProvider, Provider<String> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ChatParamsMapFactory create(NetworkModule module, Provider<String> firstProvider,
      Provider<String> secondProvider, Provider<String> thirdProvider) {
    return new ChatParamsMapFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static Map<String, String> provideParamsMap(NetworkModule instance, String first,
      String second, String third) {
    return Preconditions.checkNotNull(instance.provideQueryParams(first, second, third), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Map<String, String> get() {
    // The providers are called left to right, first, second, then third, on every get.
    return provideParamsMap(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
