/*
 * Produces FiltersV2 by passing a FiltersClient and an ABTestService to an AppModule, throwing if
 * the module returns null. The constructor stores the module and providers; get() resolves the
 * client and the A/B test service at call time and delegates to the static method.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2;

import javax.inject.Provider;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.domain.service.ABTestService;

import dagger.internal.Factory;

public final class ProvideFiltersV2Factory implements Factory<FiltersV2> {
  private final AppModule module;

  private final Provider<FiltersClient> clientProvider;

  private final Provider<ABTestService> abTestProvider;

  public ProvideFiltersV2Factory(AppModule module, Provider<FiltersClient> clientProvider, Provider<ABTestService> abTestProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.abTestProvider = abTestProvider;
  }

  @Override
  public FiltersV2 get() {
    // The client is obtained before the A/B test service, matching the argument order of
    // createFiltersV2; if either provider throws, the module is not reached.
    return provideFiltersV2(module, clientProvider.get(), abTestProvider.get());
  }

  public static ProvideFiltersV2Factory create(AppModule module, Provider<FiltersClient> clientProvider, Provider<ABTestService> abTestProvider) {
    return new ProvideFiltersV2Factory(module, clientProvider, abTestProvider);
  }

  public static FiltersV2 provideFiltersV2(AppModule instance, FiltersClient client, ABTestService abTest) {
    return checkNotNull(instance.createFiltersV2(client, abTest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
