/*
 * The constructor or create() keeps the module and an InspectionCityDataSource provider. On get(),
 * a data source is pulled and passed with the module to the static
 * provideInspectionCitiesRepository, which calls the module and throws on null. The static method
 * serves on its own for code that already holds a city data source.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.location.InspectionCitiesInteractor;
import olx.com.pelronix.domain.datasource.city.InspectionCityDataSource;

/**
 * Dagger factory for RepositoryModule.provideInspectionCitiesRepository: a InspectionCitiesInteractor from the InspectionCityDataSource of the given provider, asked again on
 * each get().
 */
public final class RepositoryModule_ProvideInspectionCitiesRepositoryFactory implements Factory<InspectionCitiesInteractor> {
  private final RepositoryModule module;

  private final Provider<InspectionCityDataSource> cityDataSourceProvider;

  public RepositoryModule_ProvideInspectionCitiesRepositoryFactory(RepositoryModule module, Provider<InspectionCityDataSource> cityDataSourceProvider) {
    this.module = module;
    this.cityDataSourceProvider = cityDataSourceProvider;
  }

  @Override
  public InspectionCitiesInteractor get() {
    // The result is not stored, so each call asks both the provider and the module again; whether
    // instances are shared is decided there.
    return provideInspectionCitiesRepository(module, cityDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideInspectionCitiesRepositoryFactory create(RepositoryModule module, Provider<InspectionCityDataSource> cityDataSourceProvider) {
    return new RepositoryModule_ProvideInspectionCitiesRepositoryFactory(module, cityDataSourceProvider);
  }

  public static InspectionCitiesInteractor provideInspectionCitiesRepository(RepositoryModule instance, InspectionCityDataSource cityDataSource) {
    // A null from the module throws NullPointerException with this message before it can be
    // injected.
    return Preconditions.checkNotNull(instance.provideInspectionCitiesRepository(cityDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
