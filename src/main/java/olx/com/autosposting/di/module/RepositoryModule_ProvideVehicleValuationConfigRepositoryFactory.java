/*
 * Makes a ValuationConfigurationInteractor from a ValuationConfigDataSource via
 * RepositoryModule.provideVehicleValuationConfigRepository. get() resolves the data source through
 * the provider and calls provideBookingMapper, which returns the module's result after
 * checkNotNull. The returned type is the one VehicleValuationConfigUseCaseFactory in this package
 * takes through its own Provider.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.valuation.ValuationConfigDataSource;
import olx.com.autosposting.domain.slot.ValuationConfigurationInteractor;

public final class RepositoryModule_ProvideVehicleValuationConfigRepositoryFactory implements Factory<ValuationConfigurationInteractor> {

    private final RepositoryModule module;
    private final Provider<ValuationConfigDataSource> provider;

    public RepositoryModule_ProvideVehicleValuationConfigRepositoryFactory(RepositoryModule repositoryModule, Provider<ValuationConfigDataSource> provider) {
        this.module = repositoryModule;
        this.provider = provider;
    }

    @Override
    public ValuationConfigurationInteractor get() {
        return provideBookingMapper(this.module, this.provider.get());
    }

    public static RepositoryModule_ProvideVehicleValuationConfigRepositoryFactory create(RepositoryModule repositoryModule, Provider<ValuationConfigDataSource> provider) {
        return new RepositoryModule_ProvideVehicleValuationConfigRepositoryFactory(repositoryModule, provider);
    }

    /**
     * A null module result throws NullPointerException here, and a non-null one is returned
     * unchanged. Whether each call yields a new interactor depends on the module.
     */
    public static ValuationConfigurationInteractor provideBookingMapper(RepositoryModule repositoryModule, ValuationConfigDataSource valuationConfigDataSource) {
        ValuationConfigurationInteractor provideVehicleValuationConfigRepository = repositoryModule.provideVehicleValuationConfigRepository(valuationConfigDataSource);
        Preconditions.checkNotNull(provideVehicleValuationConfigRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideVehicleValuationConfigRepository;
    }
}
