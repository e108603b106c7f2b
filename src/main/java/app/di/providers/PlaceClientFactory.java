/*
 * Builds a PlaceClient by handing an ApiClientConfig, a File and an ApiConfigSource from their
 * providers to AppModule.createPlaceClient, once per get with no caching.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import olx.com.delorean.data.net.PlaceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaceClientFactory implements Factory<PlaceClient> {
  private final AppModule module;

  private final Provider<ApiClientConfig> configProvider;

  private final Provider<File> fileProvider;

  /**
   * Third input to createPlaceClient; its position in the argument list must match the module
   * method's signature.
   */
  private final Provider<ApiConfigSource> formProvider;

  public PlaceClientFactory(AppModule module, Provider<ApiClientConfig> configProvider, Provider<File> fileProvider, Provider<ApiConfigSource> formProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.fileProvider = fileProvider;
    this.formProvider = formProvider;
  }

  public static PlaceClientFactory create(AppModule module, Provider<ApiClientConfig> configProvider, Provider<File> fileProvider, Provider<ApiConfigSource> formProvider) {
    return new PlaceClientFactory(module, configProvider, fileProvider, formProvider);
  }

  /**
   * Arguments are forwarded unchanged; a null PlaceClient from the module throws
   * NullPointerException with the given message, while null inputs are left for the module to
   * handle.
   */
  public static PlaceClient providePlaceClient(AppModule module, ApiClientConfig configProvider, File fileProvider, ApiConfigSource formProvider) {
    return Preconditions.checkNotNull(module.createPlaceClient(configProvider, fileProvider, formProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlaceClient get() {
    // Resolution order is config, file, form; an exception from any provider stops the call before
    // the module runs.
    return providePlaceClient(module, configProvider.get(), fileProvider.get(), formProvider.get());
  }

}
