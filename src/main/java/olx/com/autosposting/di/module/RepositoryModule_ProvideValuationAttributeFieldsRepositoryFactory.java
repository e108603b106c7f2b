/*
 * Produces a ValuationAttributeFieldsInteractor from a ValuationAttributeDataSource. On get(), the
 * data source is pulled from the provider and passed to provideAvailabilityMapper. That method
 * asks RepositoryModule.provideValuationAttributeFieldsRepository for the interactor, rejects null
 * with NullPointerException, and returns it. The factory stores only the module and provider and
 * holds no interactor between calls.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeDataSource;
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor;

public final class RepositoryModule_ProvideValuationAttributeFieldsRepositoryFactory implements Factory<ValuationAttributeFieldsInteractor> {

    private final RepositoryModule module;
    /**
     * Its get() is called once per factory get(), so whether the data source is shared depends on
     * this provider's own scope.
     */
    private final Provider<ValuationAttributeDataSource> provider;

    public RepositoryModule_ProvideValuationAttributeFieldsRepositoryFactory(RepositoryModule repositoryModule, Provider<ValuationAttributeDataSource> provider) {
        this.module = repositoryModule;
        this.provider = provider;
    }

    @Override
    public ValuationAttributeFieldsInteractor get() {
        return provideAvailabilityMapper(this.module, this.provider.get());
    }

    public static RepositoryModule_ProvideValuationAttributeFieldsRepositoryFactory create(RepositoryModule repositoryModule, Provider<ValuationAttributeDataSource> provider) {
        return new RepositoryModule_ProvideValuationAttributeFieldsRepositoryFactory(repositoryModule, provider);
    }

    /**
     * Lets callers with a resolved data source obtain the interactor without a factory instance.
     */
    public static ValuationAttributeFieldsInteractor provideAvailabilityMapper(RepositoryModule repositoryModule, ValuationAttributeDataSource valuationAttributeDataSource) {
        ValuationAttributeFieldsInteractor provideValuationAttributeRepository = repositoryModule.provideValuationAttributeFieldsRepository(valuationAttributeDataSource);
        Preconditions.checkNotNull(provideValuationAttributeRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideValuationAttributeRepository;
    }
}
