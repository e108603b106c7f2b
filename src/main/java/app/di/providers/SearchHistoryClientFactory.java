/*
 * Builds a SearchHistoryClient through ServiceModule.createSearchHistoryClient. get() draws an
 * ApiClientConfig, a File and an ApiConfigSource from its providers. It passes them, with the
 * module, to provideSearchHistoryClient, which rejects a null client. Each get() produces a fresh
 * module call, and nothing is stored here.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.net.SearchHistoryClient;

public final class SearchHistoryClientFactory implements Factory<SearchHistoryClient> {
  private final ServiceModule module;

  private final Provider<ApiClientConfig> httpClientProvider;

  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> jsonConverterProvider;

  public SearchHistoryClientFactory(ServiceModule module, Provider<ApiClientConfig> httpClientProvider, Provider<File> fileProvider, Provider<ApiConfigSource> jsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.fileProvider = fileProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  public static SearchHistoryClientFactory create(ServiceModule module, Provider<ApiClientConfig> httpClientProvider, Provider<File> fileProvider, Provider<ApiConfigSource> jsonConverterProvider) {
    return new SearchHistoryClientFactory(module, httpClientProvider, fileProvider, jsonConverterProvider);
  }

  /**
   * The arguments go to the module in the order received and are not checked here. A null client
   * from createSearchHistoryClient throws NullPointerException.
   */
  public static SearchHistoryClient provideSearchHistoryClient(ServiceModule module, ApiClientConfig httpClient,
      File file, ApiConfigSource jsonConverter) {
    return Preconditions
            .checkNotNull(
                    module.createSearchHistoryClient(httpClient,file,jsonConverter),
                    "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchHistoryClient get() {
    // The providers are queried left to right, so the client config comes first and the converter
    // last.
    return provideSearchHistoryClient(module, httpClientProvider.get(),fileProvider.get(),
            jsonConverterProvider.get());
  }
}
