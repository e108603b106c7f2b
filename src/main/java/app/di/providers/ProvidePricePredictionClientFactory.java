/*
 * Produces a PricePredictionClient by giving an AppModule an ApiClientConfig, a File and an
 * ApiConfigSource, and throws NullPointerException if the module returns null. The constructor
 * stores the providers, and get() resolves them at each call before delegating to the static
 * method.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import javax.inject.Provider;
import olx.com.delorean.data.net.PricePredictionClient;

import dagger.internal.Factory;

public final class ProvidePricePredictionClientFactory implements Factory<PricePredictionClient> {
  private final AppModule module;

  private final Provider<ApiClientConfig> settingsProvider;

  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> configProvider;

  public ProvidePricePredictionClientFactory(AppModule module, Provider<ApiClientConfig> settingsProvider, Provider<File> fileProvider, Provider<ApiConfigSource> configProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.fileProvider = fileProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PricePredictionClient get() {
    // Settings come first, then file, then config source. This is the same order as the
    // item-params factory but not the recommendation factory, which puts the file first.
    return providePricePredictionClient(module, settingsProvider.get(), fileProvider.get(), configProvider.get());
  }

  public static ProvidePricePredictionClientFactory create(AppModule module, Provider<ApiClientConfig> settingsProvider, Provider<File> fileProvider, Provider<ApiConfigSource> configProvider) {
    return new ProvidePricePredictionClientFactory(module, settingsProvider, fileProvider, configProvider);
  }

  public static PricePredictionClient providePricePredictionClient(AppModule instance, ApiClientConfig settings, File file,
      ApiConfigSource configSource) {
    // The resolved values go straight to createPricePredictionClient without being checked; only
    // the result is null-checked.
    return checkNotNull(instance.createPricePredictionClient(settings, file, configSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
