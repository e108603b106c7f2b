/*
 * Supplies a PricePredictionInteractor built by RepositoryModule.providePricePredictionRepository
 * from a PricePredictionDataSource. get() obtains the data source through the provider and hands
 * it to the static providePricePredictionInteractor. That method returns the module's result, or
 * throws NullPointerException if the result is null. The factory keeps only the module and
 * provider, so every get() repeats both steps.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.valuation.PricePredictionDataSource;
import olx.com.autosposting.domain.slot.PricePredictionInteractor;

public final class RepositoryModule_ProvidePricePredictionRepositoryFactory implements Factory<PricePredictionInteractor> {

    private final RepositoryModule module;
    private final Provider<PricePredictionDataSource> provider;

    public RepositoryModule_ProvidePricePredictionRepositoryFactory(RepositoryModule repositoryModule, Provider<PricePredictionDataSource> provider) {
        this.module = repositoryModule;
        this.provider = provider;
    }

    @Override
    public PricePredictionInteractor get() {
        return providePricePredictionInteractor(this.module, this.provider.get());
    }

    /**
     * Equivalent to the constructor; this static creation entry point does no resolution itself.
     */
    public static RepositoryModule_ProvidePricePredictionRepositoryFactory create(RepositoryModule repositoryModule, Provider<PricePredictionDataSource> provider) {
        return new RepositoryModule_ProvidePricePredictionRepositoryFactory(repositoryModule, provider);
    }

    public static PricePredictionInteractor providePricePredictionInteractor(RepositoryModule repositoryModule, PricePredictionDataSource pricePredictionDataSource) {
        PricePredictionInteractor providePricePredictionRepository = repositoryModule.providePricePredictionRepository(pricePredictionDataSource);
        Preconditions.checkNotNull(providePricePredictionRepository, "Cannot return null from a non-@Nullable @Provides method");
        return providePricePredictionRepository;
    }
}
