/*
 * Supplies ValuePropositionDataProvider by handing a Context to ChatModule's
 * createValuePropositionDataProvider and returning what it builds. Callers receive the module's
 * result rather than a pass-through input.
 */
package com.solrarel.ragnarok.di;

import android.content.Context;

import com.solrarel.ragnarok.domain.provider.ValuePropositionDataProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValuePropositionDataProviderFactory implements Factory<ValuePropositionDataProvider> {
  private final ChatModule module;

  /**
   * Asked for a Context on each get call; nothing is cached between calls.
   */
  private final Provider<Context> contextProvider;

  public ValuePropositionDataProviderFactory(ChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ValuePropositionDataProviderFactory create(ChatModule module,
      Provider<Context> contextProvider) {
    return new ValuePropositionDataProviderFactory(module, contextProvider);
  }

  public static ValuePropositionDataProvider provideValuePropositionDataProvider(
      ChatModule instance, Context context) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createValuePropositionDataProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ValuePropositionDataProvider get() {
    return provideValuePropositionDataProvider(module, contextProvider.get());
  }
}
