/*
 * Builds SellInstantlyConfigRepository objects for dependency injection from four providers. get()
 * pulls one value from each provider and passes them to newInstance in the order api client, A/B
 * test service, app info service, locale service. newInstance calls the constructor directly with
 * that same order, so code holding plain values can build a repository without providers.
 */
package app.pelronix.data.sellinstantly;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.AppInfoService;
import olx.com.autosposting.domain.service.LocaleService;

public final class ExtendedPostingFactory implements Factory<SellInstantlyConfigRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AbTestService> abTestServiceProvider;

  private final Provider<AppInfoService> appInfoServiceProvider;

  private final Provider<LocaleService> localeServiceProvider;

  public ExtendedPostingFactory(Provider<ApiClient> apiClientProvider,
      Provider<AbTestService> abTestServiceProvider,
      Provider<AppInfoService> appInfoServiceProvider,
      Provider<LocaleService> localeServiceProvider) {

    this.apiClientProvider = apiClientProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.appInfoServiceProvider = appInfoServiceProvider;
    this.localeServiceProvider = localeServiceProvider;
  }

  public static ExtendedPostingFactory create(Provider<ApiClient> apiClientProvider,
      Provider<AbTestService> abTestServiceProvider,
      Provider<AppInfoService> appInfoServiceProvider,
      Provider<LocaleService> localeServiceProvider) {
    return new ExtendedPostingFactory(apiClientProvider, abTestServiceProvider,
        appInfoServiceProvider, localeServiceProvider);
  }

  public static SellInstantlyConfigRepository newInstance(ApiClient apiClient,
      AbTestService abTestService, AppInfoService appInfoService, LocaleService localeService) {
    // The four arguments must stay in constructor order. AbTestService and AppInfoService are
    // distinct types, so swapping them would fail to compile rather than pass silently.
    return new SellInstantlyConfigRepository(apiClient, abTestService, appInfoService,
        localeService);
  }

  @Override
  public SellInstantlyConfigRepository get() {
    // Arguments are evaluated left to right, so the providers are called in field order. Each call
    // returns a newly constructed repository.
    return newInstance(apiClientProvider.get(), abTestServiceProvider.get(),
        appInfoServiceProvider.get(), localeServiceProvider.get());
  }
}
