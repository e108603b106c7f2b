/*
 * Supplies ExtrasRepository by sending the ExtrasDbRepository it receives to ChatModule's
 * provideExtrasRepository and returning that same object. create binds the module and provider,
 * and get joins them on each call with no caching.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.ExtrasDbRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExtrasRepositoryFactory implements Factory<ExtrasRepository> {
  private final ChatModule module;

  /**
   * The only source of the returned object. Repeated get calls share one instance only if this
   * provider returns one.
   */
  private final Provider<ExtrasDbRepository> extrasDbRepositoryProvider;

  public ExtrasRepositoryFactory(ChatModule module,
      Provider<ExtrasDbRepository> extrasDbRepositoryProvider) {
    this.module = module;
    this.extrasDbRepositoryProvider = extrasDbRepositoryProvider;
  }

  public static ExtrasRepositoryFactory create(ChatModule module,
      Provider<ExtrasDbRepository> extrasDbRepositoryProvider) {
    return new ExtrasRepositoryFactory(module, extrasDbRepositoryProvider);
  }

  public static ExtrasRepository provideExtrasRepository(ChatModule instance,
      ExtrasDbRepository extrasDbRepository) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideExtrasRepository(extrasDbRepository);
    // A null repository throws a NullPointerException here with this message.
    return Preconditions.checkNotNull(extrasDbRepository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExtrasRepository get() {
    return provideExtrasRepository(module, extrasDbRepositoryProvider.get());
  }
}
