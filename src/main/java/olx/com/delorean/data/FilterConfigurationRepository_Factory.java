/*
 * Creates FilterConfigurationRepository instances for Dagger from four providers: Context,
 * CategorizationRepository, FilterConfigurationSource and ILocationExperiment. The create method
 * only stores the providers; nothing is resolved until get is called, which then delegates to
 * newInstance.
 */
package olx.com.delorean.data;

import android.content.Context;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.filter.config.FilterConfigurationSource;

import olx.com.delorean.domain.repository.CategorizationRepository;

public final class FilterConfigurationRepository_Factory implements Factory<FilterConfigurationRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<CategorizationRepository> categorizationRepositoryProvider;

    private final Provider<FilterConfigurationSource> filterFieldFactoryProvider;

    private final Provider<ILocationExperiment> locationExperimentProvider;

    /**
     * Providers are stored as given with no null checks, so a null provider fails only later, when
     * get dereferences it.
     */
    public FilterConfigurationRepository_Factory(Provider<Context> contextProvider,
                                                 Provider<CategorizationRepository> categorizationRepositoryProvider,
                                                 Provider<FilterConfigurationSource> filterFieldFactoryProvider,
                                                 Provider<ILocationExperiment> locationExperimentProvider) {
        this.contextProvider = contextProvider;
        this.categorizationRepositoryProvider = categorizationRepositoryProvider;
        this.filterFieldFactoryProvider = filterFieldFactoryProvider;
        this.locationExperimentProvider = locationExperimentProvider;
    }

    public static FilterConfigurationRepository_Factory create(
            Provider<Context> contextProvider,
            Provider<CategorizationRepository> categorizationRepositoryProvider,
            Provider<FilterConfigurationSource> filterFieldFactoryProvider,
            Provider<ILocationExperiment> locationExperimentProvider) {
        return new FilterConfigurationRepository_Factory(contextProvider, categorizationRepositoryProvider, filterFieldFactoryProvider, locationExperimentProvider);
    }

    /**
     * Lets callers build the repository from already resolved values, bypassing the providers; the
     * arguments go straight to the constructor in the same order.
     */
    public static FilterConfigurationRepository newInstance(Context context, CategorizationRepository categorizationRepository, FilterConfigurationSource filterFieldFactory, ILocationExperiment locationExperiment) {
        return new FilterConfigurationRepository(context, categorizationRepository, filterFieldFactory, locationExperiment);
    }

    @Override
    public FilterConfigurationRepository get() {
        // Every call yields a new repository, and because its constructor reads two string
        // resources from the Context, each get repeats those lookups. Providers are queried in
        // argument order.
        return newInstance(contextProvider.get(), categorizationRepositoryProvider.get(), filterFieldFactoryProvider.get(), locationExperimentProvider.get());
    }
}
