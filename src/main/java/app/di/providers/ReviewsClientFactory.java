/*
 * Builds a ReviewsClient through ServiceModule.createReviewsClient. get() gathers an
 * ApiClientConfig, a File and an ApiConfigSource from its providers. It passes them, with the
 * module, to provideReviewsClient, which rejects a null client. No client is cached, so each get()
 * calls the module again.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.net.ReviewsClient;

public final class ReviewsClientFactory implements Factory<ReviewsClient> {
  private final ServiceModule module;

  private final Provider<ApiClientConfig> httpClientProvider;

  private final Provider<File> fileProvider;
  
  private final Provider<ApiConfigSource> jsonConverterProvider;

  public ReviewsClientFactory(ServiceModule module, Provider<ApiClientConfig> httpClientProvider, Provider<File> fileProvider, Provider<ApiConfigSource> jsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.fileProvider = fileProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  public static ReviewsClientFactory create(ServiceModule module, Provider<ApiClientConfig> httpClientProvider, Provider<File> fileProvider, Provider<ApiConfigSource> jsonConverterProvider) {
    return new ReviewsClientFactory(module, httpClientProvider, fileProvider, jsonConverterProvider);
  }

  /**
   * The arguments are forwarded in order without null checks of their own. Only the module's
   * result is checked, raising NullPointerException if it is null.
   */
  public static ReviewsClient provideReviewsClient(ServiceModule module, ApiClientConfig httpClient,
      File file, ApiConfigSource jsonConverter) {
    return Preconditions
            .checkNotNull(
                    module.createReviewsClient(httpClient,file,jsonConverter),
                    "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReviewsClient get() {
    // The providers are asked left to right: client config, then File, then converter.
    return provideReviewsClient(module, httpClientProvider.get(),fileProvider.get(),
        jsonConverterProvider.get());
  }
}
