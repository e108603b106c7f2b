/*
 * Assembles a ValuationRemoteDataSource for Dagger from four dependencies: ApiClient,
 * AppInfoService, LocaleService and AbTestService. The constructor and create keep the four
 * providers without resolving them. get() resolves each provider once per call and forwards the
 * values to newInstance, which invokes the constructor, so every get() returns a separate data
 * source.
 */
package olx.com.autosposting.framework.datasource.valuation;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.service.ApiClient;
import olx.com.autosposting.domain.service.AppInfoService;
import olx.com.autosposting.domain.service.LocaleService;

public final class ValuationRemoteDataSourceFactory implements Factory<ValuationRemoteDataSource> {
  private final Provider<ApiClient> repository;

  /**
   * Supplies the AppInfoService, which is the second constructor argument of the data source.
   */
  private final Provider<AppInfoService> valuationSource;

  private final Provider<LocaleService> sessionManager;

  private final Provider<AbTestService> attributeSource;

  public ValuationRemoteDataSourceFactory(Provider<ApiClient> repository,
      Provider<AppInfoService> valuationSource, Provider<LocaleService> sessionManager,
      Provider<AbTestService> attributeSource) {
    this.repository = repository;
    this.valuationSource = valuationSource;
    this.sessionManager = sessionManager;
    this.attributeSource = attributeSource;
  }

  public static ValuationRemoteDataSourceFactory create(Provider<ApiClient> repository,
      Provider<AppInfoService> valuationSource, Provider<LocaleService> sessionManager,
      Provider<AbTestService> attributeSource) {
    return new ValuationRemoteDataSourceFactory(repository, valuationSource, sessionManager, attributeSource);
  }

  public static ValuationRemoteDataSource newInstance(ApiClient repository,
      AppInfoService valuationSource, LocaleService sessionManager,
      AbTestService attributeSource) {
    // The parameter order is ApiClient, AppInfoService, LocaleService, AbTestService. Here the
    // AbTestService comes last, whereas the three-argument valuation factories in this package
    // take it second.
    return new ValuationRemoteDataSource(repository, valuationSource, sessionManager, attributeSource);
  }

  @Override
  public ValuationRemoteDataSource get() {
    return newInstance(repository.get(), valuationSource.get(), sessionManager.get(), attributeSource.get());
  }
}
