/*
 * Builds a PhotoClient from an ApiClientConfig, a File and an ApiConfigSource taken from providers
 * and handed to AppModule.createPhotoClient, repeating the work on every get.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import olx.com.delorean.data.net.PhotoClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhotoClientFactory implements Factory<PhotoClient> {
  private final AppModule module;

  /**
   * Configuration consumed by the module; its type is the one AppConfigurationFactory in this
   * package produces.
   */
  private final Provider<ApiClientConfig> configProvider;

  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> formProvider;

  public PhotoClientFactory(AppModule module, Provider<ApiClientConfig> configProvider, Provider<File> fileProvider, Provider<ApiConfigSource> formProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.fileProvider = fileProvider;
    this.formProvider = formProvider;
  }

  public static PhotoClientFactory create(AppModule module, Provider<ApiClientConfig> configProvider, Provider<File> fileProvider, Provider<ApiConfigSource> formProvider) {
    return new PhotoClientFactory(module, configProvider, fileProvider, formProvider);
  }

  /**
   * The inputs pass through unchecked and in order; only the client the module returns is
   * null-checked, so a null result throws NullPointerException with the given message.
   */
  public static PhotoClient providePhotoClient(AppModule module, ApiClientConfig configProvider, File fileProvider, ApiConfigSource formProvider) {
    return Preconditions.checkNotNull(module.createPhotoClient(configProvider, fileProvider, formProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhotoClient get() {
    // Inputs are resolved from left to right in the order config, file, form, and all three are
    // fetched again on every call, as is the client.
    return providePhotoClient(module, configProvider.get(), fileProvider.get(), formProvider.get());
  }

}
