/*
 * Creates a CityListUseCase on each get() call from the InspectionCitiesInteractor the provider
 * returns, routing it through the module's provideCityListUseCase and refusing a null result.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.location.InspectionCitiesInteractor;
import olx.com.autosposting.domain.usecase.booking.location.CityListUseCase;

/**
 * Dagger factory for UseCaseModule.provideCityListUseCase: a CityListUseCase from the InspectionCitiesInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideCityListUseCaseFactory implements Factory<CityListUseCase> {
  private final UseCaseModule module;

  private final Provider<InspectionCitiesInteractor> cityDataRepositoryProvider;

  public UseCaseModule_ProvideCityListUseCaseFactory(UseCaseModule module, Provider<InspectionCitiesInteractor> cityDataRepositoryProvider) {
    this.module = module;
    this.cityDataRepositoryProvider = cityDataRepositoryProvider;
  }

  @Override
  public CityListUseCase get() {
    // No result is cached here: two get() calls invoke the provider and the module twice, so
    // whether they share an instance depends on those two.
    return provideCityListUseCase(module, cityDataRepositoryProvider.get());
  }

  /**
   * Static entry equivalent to the constructor; it adds no checks or caching of its own.
   */
  public static UseCaseModule_ProvideCityListUseCaseFactory create(UseCaseModule module, Provider<InspectionCitiesInteractor> cityDataRepositoryProvider) {
    return new UseCaseModule_ProvideCityListUseCaseFactory(module, cityDataRepositoryProvider);
  }

  public static CityListUseCase provideCityListUseCase(UseCaseModule instance, InspectionCitiesInteractor cityDataRepository) {
    return Preconditions.checkNotNull(instance.provideCityListUseCase(cityDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
