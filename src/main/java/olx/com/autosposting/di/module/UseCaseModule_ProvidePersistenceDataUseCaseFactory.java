/*
 * Produces a GetAutoBookingConfigUseCase from a SellInstantlyPersistenceInteractor. get() fetches
 * the interactor from the provider and passes it to provideBookingUseCaseBridge, which returns the
 * result of UseCaseModule.providePersistenceDataUseCase once it is known to be non-null. The
 * interactor is the type that RepositoryModule_ProvidePersistenceDataRepositoryFactory returns
 * after building it from a SellInstantlyConfigCacheDataSource.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase;
import olx.com.autosposting.domain.common.interactor.SellInstantlyPersistenceInteractor;

public final class UseCaseModule_ProvidePersistenceDataUseCaseFactory implements Factory<GetAutoBookingConfigUseCase> {

    private final UseCaseModule module;
    private final Provider<SellInstantlyPersistenceInteractor> provider;

    public UseCaseModule_ProvidePersistenceDataUseCaseFactory(UseCaseModule useCaseModule, Provider<SellInstantlyPersistenceInteractor> provider) {
        this.module = useCaseModule;
        this.provider = provider;
    }

    @Override
    public GetAutoBookingConfigUseCase get() {
        // A new provider lookup and module call happen on every invocation; this class keeps no
        // result.
        return provideBookingUseCaseBridge(this.module, this.provider.get());
    }

    public static UseCaseModule_ProvidePersistenceDataUseCaseFactory create(UseCaseModule useCaseModule, Provider<SellInstantlyPersistenceInteractor> provider) {
        return new UseCaseModule_ProvidePersistenceDataUseCaseFactory(useCaseModule, provider);
    }

    public static GetAutoBookingConfigUseCase provideBookingUseCaseBridge(UseCaseModule useCaseModule, SellInstantlyPersistenceInteractor sellInstantlyPersistenceInteractor) {
        GetAutoBookingConfigUseCase providePersistenceDataUseCase = useCaseModule.providePersistenceDataUseCase(sellInstantlyPersistenceInteractor);
        // A null from the module ends in NullPointerException with the Dagger message.
        Preconditions.checkNotNull(providePersistenceDataUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return providePersistenceDataUseCase;
    }
}
