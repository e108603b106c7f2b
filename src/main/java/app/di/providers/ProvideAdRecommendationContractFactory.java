/*
 * Produces an AdRecommendationContract from an AppModule given a File, an ApiClientConfig and an
 * ApiConfigSource, throwing if the module returns null. Dependencies are pulled from their
 * providers only when get() runs, not when the factory is built.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import javax.inject.Provider;
import olx.com.delorean.data.net.AdRecommendationContract;

import dagger.internal.Factory;

public final class ProvideAdRecommendationContractFactory implements Factory<AdRecommendationContract> {
  private final AppModule module;

  private final Provider<File> fileProvider;

  private final Provider<ApiClientConfig> settingsProvider;

  private final Provider<ApiConfigSource> configProvider;

  /**
   * Unlike the item-params and price-prediction factories, this constructor takes the file
   * provider before the settings provider. create and the static method keep the same file-first
   * order, so arguments must not be swapped when copying code from those factories.
   */
  public ProvideAdRecommendationContractFactory(AppModule module, Provider<File> fileProvider,
      Provider<ApiClientConfig> settingsProvider, Provider<ApiConfigSource> configProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AdRecommendationContract get() {
    return provideAdRecommendationContract(module, fileProvider.get(), settingsProvider.get(), configProvider.get());
  }

  public static ProvideAdRecommendationContractFactory create(AppModule module,
      Provider<File> fileProvider, Provider<ApiClientConfig> settingsProvider,
      Provider<ApiConfigSource> configProvider) {
    return new ProvideAdRecommendationContractFactory(module, fileProvider, settingsProvider, configProvider);
  }

  public static AdRecommendationContract provideAdRecommendationContract(AppModule instance, File file,
      ApiClientConfig settings, ApiConfigSource configSource) {
    return checkNotNull(instance.createAdRecommendationContract(file, settings, configSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
