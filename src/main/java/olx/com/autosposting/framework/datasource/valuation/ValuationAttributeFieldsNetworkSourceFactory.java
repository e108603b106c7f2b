/*
 * Builds a ValuationAttributeFieldsNetworkSource for Dagger from an ApiClient, an AbTestService
 * and a LocaleService. The providers are only stored at construction. get() resolves each one and
 * passes the values to newInstance, which calls the constructor directly, so each get() returns a
 * new source object.
 */
package olx.com.autosposting.framework.datasource.valuation;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.LocaleService;

public final class ValuationAttributeFieldsNetworkSourceFactory implements Factory<ValuationAttributeFieldsNetworkSource> {
  private final Provider<ApiClient> repository;

  private final Provider<AbTestService> attributeSource;

  private final Provider<LocaleService> sessionManager;

  public ValuationAttributeFieldsNetworkSourceFactory(Provider<ApiClient> repository,
      Provider<AbTestService> attributeSource, Provider<LocaleService> sessionManager) {
    this.repository = repository;
    this.attributeSource = attributeSource;
    this.sessionManager = sessionManager;
  }

  public static ValuationAttributeFieldsNetworkSourceFactory create(Provider<ApiClient> repository,
      Provider<AbTestService> attributeSource, Provider<LocaleService> sessionManager) {
    return new ValuationAttributeFieldsNetworkSourceFactory(repository, attributeSource, sessionManager);
  }

  public static ValuationAttributeFieldsNetworkSource newInstance(ApiClient repository,
      AbTestService attributeSource, LocaleService sessionManager) {
    // The argument order must match the constructor: ApiClient, AbTestService, LocaleService.
    // Because the three types differ, a swapped pair fails to compile rather than wiring the wrong
    // dependency.
    return new ValuationAttributeFieldsNetworkSource(repository, attributeSource, sessionManager);
  }

  @Override
  public ValuationAttributeFieldsNetworkSource get() {
    return newInstance(repository.get(), attributeSource.get(), sessionManager.get());
  }
}
