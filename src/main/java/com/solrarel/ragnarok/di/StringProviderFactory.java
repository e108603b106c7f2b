/*
 * Provides a StringProvider by passing an Android Context from its provider to
 * ChatModule.createStringProvider, and rejects a null result.
 */
package com.solrarel.ragnarok.di;

import android.content.Context;

import com.solrarel.ragnarok.domain.provider.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringProviderFactory implements Factory<StringProvider> {
  private final ChatModule module;
  /**
   * Held as a Provider, so the Context is requested when get runs, not when the factory is
   * constructed.
   */
  private final Provider<Context> contextProvider;

  public StringProviderFactory(ChatModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StringProviderFactory create(ChatModule module, Provider<Context> contextProvider) {
    return new StringProviderFactory(module, contextProvider);
  }

  public static StringProvider provideStringProvider(ChatModule instance, Context context) {
    // Only the result is checked; the Context reaches createStringProvider as given.
    return Preconditions.checkNotNull(instance.createStringProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StringProvider get() {
    // A fresh Context lookup and module call happen on every get.
    return provideStringProvider(module, contextProvider.get());
  }
}
