/*
 * Creates a SellInstantlyPersistenceInteractor from a SellInstantlyConfigCacheDataSource. get()
 * fetches the cache source from the provider and calls provideDraftValidator. That method
 * delegates to RepositoryModule.providePersistenceDataRepository and returns the module's result
 * once checkNotNull confirms it is not null. Each get() triggers a new provider lookup and a new
 * module call; nothing is cached here.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.city.SellInstantlyConfigCacheDataSource;
import olx.com.autosposting.domain.common.interactor.SellInstantlyPersistenceInteractor;

public final class RepositoryModule_ProvidePersistenceDataRepositoryFactory implements Factory<SellInstantlyPersistenceInteractor> {

    private final RepositoryModule module;
    private final Provider<SellInstantlyConfigCacheDataSource> provider;

    public RepositoryModule_ProvidePersistenceDataRepositoryFactory(RepositoryModule repositoryModule, Provider<SellInstantlyConfigCacheDataSource> provider) {
        this.module = repositoryModule;
        this.provider = provider;
    }

    @Override
    public SellInstantlyPersistenceInteractor get() {
        return provideDraftValidator(this.module, this.provider.get());
    }

    public static RepositoryModule_ProvidePersistenceDataRepositoryFactory create(RepositoryModule repositoryModule, Provider<SellInstantlyConfigCacheDataSource> provider) {
        return new RepositoryModule_ProvidePersistenceDataRepositoryFactory(repositoryModule, provider);
    }

    public static SellInstantlyPersistenceInteractor provideDraftValidator(RepositoryModule repositoryModule, SellInstantlyConfigCacheDataSource sellInstantlyConfigCacheDataSource) {
        SellInstantlyPersistenceInteractor provideSellInstantlyPersistenceRepository = repositoryModule.providePersistenceDataRepository(sellInstantlyConfigCacheDataSource);
        // Enforces the non-null contract of the binding: a null from the module surfaces as
        // NullPointerException with the Dagger message rather than being injected.
        Preconditions.checkNotNull(provideSellInstantlyPersistenceRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideSellInstantlyPersistenceRepository;
    }
}
