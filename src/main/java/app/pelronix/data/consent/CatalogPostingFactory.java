/*
 * Builds UserConsentRepository objects for dependency injection from three providers. get() draws
 * one value from each provider in the order api client, catalog, locale service, and hands them to
 * newInstance, which calls the constructor with the same argument order. create is a static
 * shortcut for the constructor.
 */
package app.pelronix.data.consent;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;

public final class CatalogPostingFactory implements Factory<UserConsentRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<BaseDataSourceExtension> catalogProvider;

  private final Provider<LocaleService> localeServiceProvider;

  public CatalogPostingFactory(Provider<ApiClient> apiClientProvider,
      Provider<BaseDataSourceExtension> catalogProvider,
      Provider<LocaleService> localeServiceProvider) {

    this.apiClientProvider = apiClientProvider;
    this.catalogProvider = catalogProvider;
    this.localeServiceProvider = localeServiceProvider;
  }

  public static CatalogPostingFactory create(Provider<ApiClient> apiClientProvider,
      Provider<BaseDataSourceExtension> catalogProvider,
      Provider<LocaleService> localeServiceProvider) {
    return new CatalogPostingFactory(apiClientProvider, catalogProvider, localeServiceProvider);
  }

  public static UserConsentRepository newInstance(ApiClient apiClient,
      BaseDataSourceExtension catalog, LocaleService localeService) {
    // Argument order must match the UserConsentRepository constructor, with the
    // BaseDataSourceExtension value going second.
    return new UserConsentRepository(apiClient, catalog, localeService);
  }

  @Override
  public UserConsentRepository get() {
    // A new repository is built on every call, and the three providers are queried left to right.
    return newInstance(apiClientProvider.get(), catalogProvider.get(),
        localeServiceProvider.get());
  }
}
