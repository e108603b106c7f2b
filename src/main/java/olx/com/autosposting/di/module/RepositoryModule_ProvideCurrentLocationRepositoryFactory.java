/*
 * Builds a CurrentLocationCityInteractor for Dagger from a CurrentLocationDataSource. get() asks
 * the provider for the data source and passes it to provideSlotMapper, which returns whatever
 * RepositoryModule.provideCurrentLocationRepository creates from it. The returned object is the
 * module's result, not the data source, and a null result is rejected with NullPointerException.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.city.CurrentLocationDataSource;
import olx.com.autosposting.domain.booking.interactor.location.CurrentLocationCityInteractor;

public final class RepositoryModule_ProvideCurrentLocationRepositoryFactory implements Factory<CurrentLocationCityInteractor> {

    private final RepositoryModule module;
    /**
     * Queried anew on each get(); the factory itself retains neither the source nor the
     * interactor.
     */
    private final Provider<CurrentLocationDataSource> provider;

    public RepositoryModule_ProvideCurrentLocationRepositoryFactory(RepositoryModule repositoryModule, Provider<CurrentLocationDataSource> provider) {
        this.module = repositoryModule;
        this.provider = provider;
    }

    @Override
    public CurrentLocationCityInteractor get() {
        return provideSlotMapper(this.module, this.provider.get());
    }

    public static RepositoryModule_ProvideCurrentLocationRepositoryFactory create(RepositoryModule repositoryModule, Provider<CurrentLocationDataSource> provider) {
        return new RepositoryModule_ProvideCurrentLocationRepositoryFactory(repositoryModule, provider);
    }

    /**
     * Usable statically when the data source is already resolved.
     */
    public static CurrentLocationCityInteractor provideSlotMapper(RepositoryModule repositoryModule, CurrentLocationDataSource currentLocationDataSource) {
        CurrentLocationCityInteractor provideCurrentLocationRepository = repositoryModule.provideCurrentLocationRepository(currentLocationDataSource);
        Preconditions.checkNotNull(provideCurrentLocationRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideCurrentLocationRepository;
    }
}
