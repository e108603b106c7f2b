package com.solrarel.ragnarok.di2;

import android.content.Context;

import com.solrarel.ragnarok.domain.provider.ValuePropositionDataProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ValuePropositionDataProvider from a Context. The component creates a new one through
 * createValuePropositionDataProvider on every get().
 */
public final class ValuePropositionDataProviderFactory implements Factory<ValuePropositionDataProvider> {
  private final AppComponent module;

  private final Provider<Context> contextProvider;

  public ValuePropositionDataProviderFactory(AppComponent module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ValuePropositionDataProviderFactory create(AppComponent module,
      Provider<Context> contextProvider) {
    return new ValuePropositionDataProviderFactory(module, contextProvider);
  }

  public static ValuePropositionDataProvider provideValuePropositionDataProvider(
      AppComponent instance, Context context) {
    // A null from createValuePropositionDataProvider throws here, so consumers never receive null.
    return Preconditions.checkNotNull(instance.createValuePropositionDataProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ValuePropositionDataProvider get() {
    return provideValuePropositionDataProvider(module, contextProvider.get());
  }
}
