/*
 * Builds a StyleProvider from an Android Context. get() resolves the Context from contextProvider,
 * passes it to ChatModule.createStyleProvider, and null-checks the outcome.
 */
package com.solrarel.ragnarok.di;

import android.content.Context;

import com.solrarel.ragnarok.domain.provider.StyleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StyleProviderFactory implements Factory<StyleProvider> {
  private final ChatModule module;
  /**
   * Fetched on each get(), so the module receives whatever Context this provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public StyleProviderFactory(ChatModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StyleProvider get() {
    return provideStyleProvider(module, contextProvider.get());
  }

  public static StyleProviderFactory create(ChatModule module, Provider<Context> contextProvider) {
    return new StyleProviderFactory(module, contextProvider);
  }

  public static StyleProvider provideStyleProvider(ChatModule instance, Context context) {
    // Only the created StyleProvider is checked. A null Context goes to createStyleProvider
    // unchecked.
    return Preconditions.checkNotNull(instance.createStyleProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
