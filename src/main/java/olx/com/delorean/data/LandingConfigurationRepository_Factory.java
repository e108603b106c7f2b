/*
 * Creates LandingConfigurationRepository instances for Dagger from a Landing repository provider
 * and a NestedFilterFactory provider. The create method stores the two providers, newInstance
 * builds from resolved values, and get resolves both providers on each call and passes them in
 * that order.
 */
package olx.com.delorean.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.factory.NestedFilterFactory;

import olx.com.delorean.data.listings.repository.Landing;

public final class LandingConfigurationRepository_Factory implements Factory<LandingConfigurationRepository> {
    private final Provider<Landing> landingRepositoryProvider;

    /**
     * Supplies the NestedFilterFactory that becomes the constructor's second argument.
     */
    private final Provider<NestedFilterFactory> buildFieldFilterProvider;

    public LandingConfigurationRepository_Factory(Provider<Landing> landingRepositoryProvider,
                                                  Provider<NestedFilterFactory> buildFieldFilterProvider) {
        this.landingRepositoryProvider = landingRepositoryProvider;
        this.buildFieldFilterProvider = buildFieldFilterProvider;
    }

    public static LandingConfigurationRepository_Factory create(Provider<Landing> landingRepositoryProvider,
                                                                Provider<NestedFilterFactory> buildFieldFilterProvider) {
        return new LandingConfigurationRepository_Factory(landingRepositoryProvider, buildFieldFilterProvider);
    }

    public static LandingConfigurationRepository newInstance(Landing landingRepositoryV2, NestedFilterFactory buildFilterFieldUseCase) {
        return new LandingConfigurationRepository(landingRepositoryV2, buildFilterFieldUseCase);
    }

    @Override
    public LandingConfigurationRepository get() {
        // A new repository is built on each call; whether the Landing and NestedFilterFactory
        // values are shared is up to their providers.
        return newInstance(landingRepositoryProvider.get(), buildFieldFilterProvider.get());
    }
}
