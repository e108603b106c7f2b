/*
 * Creates FilterConfigurationRepositoryV2 instances for Dagger from three providers: a Context, a
 * Filters repository and a NestedFilterFactory. The static create method only wraps the providers,
 * newInstance builds directly from ready values, and get resolves each provider at call time.
 */
package olx.com.delorean.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.factory.NestedFilterFactory;

import olx.com.delorean.data.listings.repository.Filters;

public final class FilterConfigurationRepositoryV2_Factory implements Factory<FilterConfigurationRepositoryV2> {
    private final Provider<Context> contextProvider;

    private final Provider<Filters> filtersRepositoryProvider;

    /**
     * Despite its name, this provider supplies the NestedFilterFactory passed as the constructor's
     * third argument.
     */
    private final Provider<NestedFilterFactory> buildFilterFieldProvider;

    public FilterConfigurationRepositoryV2_Factory(Provider<Context> contextProvider,
                                                   Provider<Filters> filtersRepositoryProvider,
                                                   Provider<NestedFilterFactory> buildFilterFieldProvider) {
        this.contextProvider = contextProvider;
        this.filtersRepositoryProvider = filtersRepositoryProvider;
        this.buildFilterFieldProvider = buildFilterFieldProvider;
    }

    public static FilterConfigurationRepositoryV2_Factory create(
            Provider<Context> contextProvider,
            Provider<Filters> filtersRepositoryProvider,
            Provider<NestedFilterFactory> buildFilterFieldProvider) {
        return new FilterConfigurationRepositoryV2_Factory(contextProvider, filtersRepositoryProvider, buildFilterFieldProvider);
    }

    public static FilterConfigurationRepositoryV2 newInstance(Context context, Filters filtersRepository, NestedFilterFactory buildFilterFieldUseCase) {
        return new FilterConfigurationRepositoryV2(context, filtersRepository, buildFilterFieldUseCase);
    }

    @Override
    public FilterConfigurationRepositoryV2 get() {
        // Each call asks every provider for a value in constructor order and builds a new
        // repository, so whether the dependencies are shared depends on how each provider is
        // bound.
        return newInstance(contextProvider.get(), filtersRepositoryProvider.get(), buildFilterFieldProvider.get());
    }
}
