/*
 * Builds a FiltersClient by passing the resolved ApiClientConfig, cache directory and
 * ApiConfigSource to ServiceModule.createFiltersClient. Nothing is cached: each get() resolves the
 * three providers again and asks the module for a result.
 */
package app.di.providers;

import java.io.File;

import javax.inject.Provider;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;

public final class FiltersClientFactory implements Factory<FiltersClient> {
  private final ServiceModule module;
  private final Provider<ApiClientConfig> listingConfig;
  private final Provider<File> cacheDir;
  private final Provider<ApiConfigSource> context;


  public FiltersClientFactory(ServiceModule module, Provider<ApiClientConfig> listingConfig, Provider<File> cacheDir, Provider<ApiConfigSource> context) {
    this.module = module;
    this.listingConfig = listingConfig;
    this.cacheDir = cacheDir;
    this.context = context;
  }

  @Override
  public FiltersClient get() {
    // Providers are read left to right, config first, which matches the parameter order of
    // provideFiltersClient.
    return provideFiltersClient(this.module, listingConfig.get(), cacheDir.get(), context.get());
  }

  public static FiltersClientFactory create(ServiceModule module, Provider<ApiClientConfig> listingConfig, Provider<File> cacheDir, Provider<ApiConfigSource> context) {
    return new FiltersClientFactory(module, listingConfig, cacheDir, context);
  }

  public static FiltersClient provideFiltersClient(ServiceModule module, ApiClientConfig config,
                                                   File cacheDir, ApiConfigSource context) {
    // The client is held in a local so the null check can follow. A null return raises
    // NullPointerException with the message below.
    FiltersClient client = module.createFiltersClient(config, cacheDir, context);
    return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
  }
}
