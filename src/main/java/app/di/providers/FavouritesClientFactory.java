/*
 * Builds a FavouritesClient from an ApiClientConfig, a File and an ApiConfigSource, all taken from
 * providers and handed to AppModule.createFavouritesClient. Each get resolves the three inputs and
 * calls the module again, so no client is cached here.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import olx.com.delorean.data.net.FavouritesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavouritesClientFactory implements Factory<FavouritesClient> {
  private final AppModule module;

  private final Provider<ApiClientConfig> configProvider;

  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> formProvider;

  public FavouritesClientFactory(AppModule module, Provider<ApiClientConfig> configProvider, Provider<File> fileProvider, Provider<ApiConfigSource> formProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.fileProvider = fileProvider;
    this.formProvider = formProvider;
  }

  public static FavouritesClientFactory create(AppModule module, Provider<ApiClientConfig> configProvider, Provider<File> fileProvider, Provider<ApiConfigSource> formProvider) {
    return new FavouritesClientFactory(module, configProvider, fileProvider, formProvider);
  }

  /**
   * The three values are forwarded unchecked and in the same order; only the module's result is
   * null-checked, and a null result becomes a NullPointerException with the given message.
   */
  public static FavouritesClient provideFavouritesClient(AppModule module, ApiClientConfig configProvider, File fileProvider, ApiConfigSource formProvider) {
    return Preconditions.checkNotNull(module.createFavouritesClient(configProvider, fileProvider, formProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavouritesClient get() {
    // Providers are resolved in the order config, file, form, from left to right; if an earlier
    // one fails, the later ones and the module call are skipped.
    return provideFavouritesClient(module, configProvider.get(), fileProvider.get(), formProvider.get());
  }

}
