/*
 * Builds a MakeOfferFactory from four inputs: a StringProvider, a StyleProvider, a LogService2 and
 * FeatureExperiments. get() resolves all four from their providers and hands them to
 * ChatModule.createMakeOfferFactory, which does the construction. The static method then rejects a
 * null result. Nothing is cached, so every get() asks the module again.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.provider.StringProvider;
import com.solrarel.ragnarok.domain.provider.StyleProvider;
import com.solrarel.ragnarok.domain.utils.makeOffer.MakeOfferFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MakeOfferFactoryProvider implements Factory<MakeOfferFactory> {
  private final ChatModule module;
  /**
   * The four provider fields are each read once per get(), so each input reflects its provider's
   * state at that call.
   */
  private final Provider<StringProvider> stringProvider;
  private final Provider<StyleProvider> styleProvider;
  private final Provider<LogService2> configProvider;
  private final Provider<FeatureExperiments> settingsProvider;

  public MakeOfferFactoryProvider(ChatModule module, Provider<StringProvider> stringProvider,
      Provider<StyleProvider> styleProvider, Provider<LogService2> configProvider,
      Provider<FeatureExperiments> settingsProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.styleProvider = styleProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MakeOfferFactory get() {
    // Providers are resolved in parameter order: string, style, config, then settings. An
    // exception from an earlier one leaves the later providers and the module untouched.
    return provideMakeOfferFactory(module, stringProvider.get(), styleProvider.get(), configProvider.get(), settingsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the module and the four providers in the same
   * order.
   */
  public static MakeOfferFactoryProvider create(ChatModule module,
      Provider<StringProvider> stringProvider, Provider<StyleProvider> styleProvider,
      Provider<LogService2> configProvider, Provider<FeatureExperiments> settingsProvider) {
    return new MakeOfferFactoryProvider(module, stringProvider, styleProvider, configProvider, settingsProvider);
  }

  public static MakeOfferFactory provideMakeOfferFactory(ChatModule instance,
      StringProvider stringProvider, StyleProvider styleProvider, LogService2 config,
      FeatureExperiments settings) {
    // Only the module's result is checked. The four inputs are passed on unchecked, so any null
    // handling for them rests with createMakeOfferFactory.
    return Preconditions.checkNotNull(instance.createMakeOfferFactory(stringProvider, styleProvider, config, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
