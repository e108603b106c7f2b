/*
 * Builds a CategoryMetadataClient through ServiceModule.createCategoryMetadataClient. get() takes
 * an ApiClientConfig, a File and an ApiConfigSource from its providers and hands them to the
 * static provide method, which checks the module's result for null. The module is called afresh on
 * every get(), and no client is kept in this class.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.net.CategoryMetadataClient;

public final class CategoryMetadataClientFactory implements Factory<CategoryMetadataClient> {
  private final ServiceModule module;

  private final Provider<ApiClientConfig> httpClientProvider;

  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> jsonConverterProvider;

  public CategoryMetadataClientFactory(ServiceModule module, Provider<ApiClientConfig> httpClientProvider, Provider<File> fileProvider, Provider<ApiConfigSource> jsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.fileProvider = fileProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  public static CategoryMetadataClientFactory create(ServiceModule module, Provider<ApiClientConfig> httpClientProvider, Provider<File> fileProvider, Provider<ApiConfigSource> jsonConverterProvider) {
    return new CategoryMetadataClientFactory(module, httpClientProvider, fileProvider, jsonConverterProvider);
  }

  /**
   * The three arguments are passed to the module unchanged and in the same order, with no null
   * checks of their own. A null client from the module ends in a NullPointerException carrying the
   * message shown.
   */
  public static CategoryMetadataClient provideCategoryMetadataClient(ServiceModule module, ApiClientConfig httpClient,
      File file, ApiConfigSource jsonConverter) {
    return Preconditions
            .checkNotNull(
                    module.createCategoryMetadataClient(httpClient,file,jsonConverter),
                    "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CategoryMetadataClient get() {
    // The providers are queried left to right, so the client config is obtained first and the
    // converter last.
    return provideCategoryMetadataClient(module, httpClientProvider.get(),fileProvider.get(),
            jsonConverterProvider.get());
  }
}
