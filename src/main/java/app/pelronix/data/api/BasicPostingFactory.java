/*
 * Builds ApiDataRepository objects for dependency injection from two providers. get() asks each
 * provider for a value on every call and passes both values to newInstance, which calls the
 * constructor directly. Callers that already hold plain values can call newInstance and skip the
 * providers.
 */
package app.pelronix.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;

public final class BasicPostingFactory implements Factory<ApiDataRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LocaleService> localeServiceProvider;

  public BasicPostingFactory(Provider<ApiClient> apiClientProvider,
      Provider<LocaleService> localeServiceProvider) {

    this.apiClientProvider = apiClientProvider;
    this.localeServiceProvider = localeServiceProvider;
  }

  public static BasicPostingFactory create(Provider<ApiClient> apiClientProvider,
      Provider<LocaleService> localeServiceProvider) {
    return new BasicPostingFactory(apiClientProvider, localeServiceProvider);
  }

  public static ApiDataRepository newInstance(ApiClient apiClient, LocaleService localeService) {
    return new ApiDataRepository(apiClient, localeService);
  }

  @Override
  public ApiDataRepository get() {
    // Java evaluates arguments left to right, so the ApiClient provider is queried before the
    // LocaleService provider. Every call builds a new repository.
    return newInstance(apiClientProvider.get(), localeServiceProvider.get());
  }
}
