/*
 * Turns a CurrentLocationCityInteractor into a CurrentLocationUseCase. On every get() the provider
 * is asked for the interactor and the module's provideCurrentLocationUseCase builds the use case,
 * which is not allowed to be null.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.location.CurrentLocationCityInteractor;
import olx.com.autosposting.domain.usecase.booking.location.CurrentLocationUseCase;

/**
 * Dagger factory for UseCaseModule.provideCurrentLocationUseCase: a CurrentLocationUseCase from the CurrentLocationCityInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideCurrentLocationUseCaseFactory implements Factory<CurrentLocationUseCase> {
  private final UseCaseModule module;

  private final Provider<CurrentLocationCityInteractor> locationDataRepositoryProvider;

  public UseCaseModule_ProvideCurrentLocationUseCaseFactory(UseCaseModule module, Provider<CurrentLocationCityInteractor> locationDataRepositoryProvider) {
    this.module = module;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public CurrentLocationUseCase get() {
    // Argument evaluation puts the provider call first, so an exception there propagates out of
    // get() before the module is involved.
    return provideCurrentLocationUseCase(module, locationDataRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideCurrentLocationUseCaseFactory create(UseCaseModule module, Provider<CurrentLocationCityInteractor> locationDataRepositoryProvider) {
    return new UseCaseModule_ProvideCurrentLocationUseCaseFactory(module, locationDataRepositoryProvider);
  }

  public static CurrentLocationUseCase provideCurrentLocationUseCase(UseCaseModule instance, CurrentLocationCityInteractor locationDataRepository) {
    // Null from the module becomes a NullPointerException with the quoted message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideCurrentLocationUseCase(locationDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
