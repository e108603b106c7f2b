/*
 * Produces a String from ChatModule.resolveLocale, feeding it the LogService2 that configProvider
 * returns at the moment get() is called.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalizedStringFactory implements Factory<String> {
  private final ChatModule module;
  /**
   * Any Provider<LogService2> fits here, such as ClientConfigFactory, which also takes its value
   * from ChatModule.
   */
  private final Provider<LogService2> configProvider;

  public LocalizedStringFactory(ChatModule module, Provider<LogService2> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    // The config is fetched before resolveLocale runs, so a failing config provider stops the call
    // before the module is used.
    return provideLocalizedString(module, configProvider.get());
  }

  public static LocalizedStringFactory create(ChatModule module,
      Provider<LogService2> configProvider) {
    return new LocalizedStringFactory(module, configProvider);
  }

  public static String provideLocalizedString(ChatModule instance, LogService2 config) {
    // resolveLocale runs on every get(), so the string is recomputed each time. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(instance.resolveLocale(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
