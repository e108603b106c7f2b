/*
 * Builds the GetCategories resolver from the most inputs of any factory here. Besides the
 * ServiceModule it holds five providers: an ApiClientConfig, a File, an ApiConfigSource, a
 * CategoryDiskProvider and an ETagRepository. get() draws one value from each provider and passes
 * all five to provideGetCategories. That method delegates to ServiceModule.createGetCategories and
 * rejects a null result. No instance is kept between calls, so each get() reaches the module
 * again.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.listings.repository.cache.CategoryDiskProvider;
import olx.com.delorean.data.listings.repository.resolver.GetCategories;
import olx.com.delorean.domain.repository.ETagRepository;

public final class GetCategoriesFactory implements Factory<GetCategories> {
  private final ServiceModule module;

  private final Provider<ApiClientConfig> httpClientProvider;

  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> jsonConverterProvider;

  private final Provider<CategoryDiskProvider> categoryDiskProviderProvider;

  private final Provider<ETagRepository> eTagRepositoryProvider;

  public GetCategoriesFactory(
      ServiceModule module,
      Provider<ApiClientConfig> httpClientProvider,
      Provider<File> fileProvider,
      Provider<ApiConfigSource> jsonConverterProvider,
      Provider<CategoryDiskProvider> categoryDiskProviderProvider,
      Provider<ETagRepository> eTagRepositoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.fileProvider = fileProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.categoryDiskProviderProvider = categoryDiskProviderProvider;
    this.eTagRepositoryProvider = eTagRepositoryProvider;
  }

  public static GetCategoriesFactory create(
      ServiceModule module,
      Provider<ApiClientConfig> httpClientProvider,
      Provider<File> fileProvider,
      Provider<ApiConfigSource> jsonConverterProvider,
      Provider<CategoryDiskProvider> categoryDiskProviderProvider,
      Provider<ETagRepository> eTagRepositoryProvider) {
    return new GetCategoriesFactory(
        module,
        httpClientProvider,
        fileProvider,
        jsonConverterProvider,
        categoryDiskProviderProvider,
        eTagRepositoryProvider);
  }

  /**
   * Forwards its five arguments to createGetCategories in the order they arrive. A null from the
   * module throws NullPointerException. Null arguments are not checked here and reach the module
   * as they are.
   */
  public static GetCategories provideGetCategories(
      ServiceModule module,
      ApiClientConfig httpClient,
      File file,
      ApiConfigSource jsonConverter,
      CategoryDiskProvider categoryDiskProvider,
      ETagRepository eTagRepository) {
    return Preconditions
        .checkNotNull(
                module.createGetCategories(
                httpClient,
                file,
                jsonConverter,
                categoryDiskProvider,
                eTagRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetCategories get() {
    // The providers are asked left to right, client config first and ETag repository last, so any
    // effects of their get() calls happen in that order.
    return provideGetCategories(
        module,
        httpClientProvider.get(),
        fileProvider.get(),
        jsonConverterProvider.get(),
        categoryDiskProviderProvider.get(),
        eTagRepositoryProvider.get());
  }
}
