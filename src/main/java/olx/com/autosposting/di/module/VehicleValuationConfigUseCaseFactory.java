/*
 * Creates a VehicleValuationConfigUseCase from a ValuationConfigurationInteractor, the type that
 * RepositoryModule_ProvideVehicleValuationConfigRepositoryFactory returns. get() resolves the
 * interactor through the provider and hands it to provideVehicleValuationConfigUseCase, which
 * calls the module method of the same name and returns its result. Nothing is cached, so every
 * get() repeats the lookup and the module call.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.slot.ValuationConfigurationInteractor;
import olx.com.autosposting.domain.usecase.valuation.VehicleValuationConfigUseCase;

public final class VehicleValuationConfigUseCaseFactory implements Factory<VehicleValuationConfigUseCase> {

    private final UseCaseModule module;
    private final Provider<ValuationConfigurationInteractor> provider;

    public VehicleValuationConfigUseCaseFactory(UseCaseModule useCaseModule, Provider<ValuationConfigurationInteractor> provider) {
        this.module = useCaseModule;
        this.provider = provider;
    }

    @Override
    public VehicleValuationConfigUseCase get() {
        return provideVehicleValuationConfigUseCase(this.module, this.provider.get());
    }

    public static VehicleValuationConfigUseCaseFactory create(UseCaseModule useCaseModule, Provider<ValuationConfigurationInteractor> provider) {
        return new VehicleValuationConfigUseCaseFactory(useCaseModule, provider);
    }

    public static VehicleValuationConfigUseCase provideVehicleValuationConfigUseCase(UseCaseModule useCaseModule, ValuationConfigurationInteractor valuationConfigurationInteractor) {
        VehicleValuationConfigUseCase provideVehicleValuationConfigUseCase = useCaseModule.provideVehicleValuationConfigUseCase(valuationConfigurationInteractor);
        // A null from the module raises NullPointerException carrying the Dagger message, so a
        // null use case is never returned.
        Preconditions.checkNotNull(provideVehicleValuationConfigUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return provideVehicleValuationConfigUseCase;
    }
}
