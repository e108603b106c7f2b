/*
 * Produces ValuationAttributeValueNetworkSource instances for Dagger from an ApiClient, an
 * AbTestService and a LocaleService, the same dependency set as the attribute-fields factory in
 * this package. create and the constructor only keep the providers. get() queries them and
 * forwards the results through newInstance, so each call builds a new object.
 */
package olx.com.autosposting.framework.datasource.valuation;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;

public final class ValuationAttributeValueNetworkSourceFactory implements Factory<ValuationAttributeValueNetworkSource> {
  private final Provider<ApiClient> repository;

  private final Provider<AbTestService> attributeSource;

  private final Provider<LocaleService> sessionManager;

  public ValuationAttributeValueNetworkSourceFactory(Provider<ApiClient> repository,
      Provider<AbTestService> attributeSource, Provider<LocaleService> sessionManager) {
    this.repository = repository;
    this.attributeSource = attributeSource;
    this.sessionManager = sessionManager;
  }

  public static ValuationAttributeValueNetworkSourceFactory create(Provider<ApiClient> repository,
      Provider<AbTestService> attributeSource, Provider<LocaleService> sessionManager) {
    return new ValuationAttributeValueNetworkSourceFactory(repository, attributeSource, sessionManager);
  }

  public static ValuationAttributeValueNetworkSource newInstance(ApiClient repository,
      AbTestService attributeSource, LocaleService sessionManager) {
    return new ValuationAttributeValueNetworkSource(repository, attributeSource, sessionManager);
  }

  @Override
  public ValuationAttributeValueNetworkSource get() {
    // The AbTestService value comes from the provider field named attributeSource. Providers are
    // queried on every get() call, and this factory caches nothing between calls.
    return newInstance(repository.get(), attributeSource.get(), sessionManager.get());
  }
}
