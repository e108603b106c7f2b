/*
 * Builds FilterViewModel instances for Dagger from four providers kept since construction. get
 * resolves every provider on each call and passes the results to newInstance, so each call builds
 * a new view model, although a provider may still hand back a shared dependency. The static create
 * and newInstance let a caller either wrap providers or pass ready dependencies without providers.
 */
package olx.com.delorean.view.filter.viewmodel;

import android.content.Context;

import app.factory.FilterViewsUseCase;

import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.FilterConfigurationRepositoryV2;

public final class FilterConfigFactory implements Factory<FilterViewModel> {
    /**
     * Read once for every get call, together with the other three providers.
     */
    private final Provider<FilterConfigurationRepositoryV2> configRepositoryProvider;

    private final Provider<FilterViewsUseCase> featureProvider;

    private final Provider<ResultsContextRepository> resultsContextProvider;

    private final Provider<Context> contextProvider;

    /**
     * Only stores the providers, so no dependency is resolved until get runs.
     */
    public FilterConfigFactory(Provider<FilterConfigurationRepositoryV2> configRepositoryProvider,
                               Provider<FilterViewsUseCase> featureProvider,
                               Provider<ResultsContextRepository> resultsContextProvider,
                               Provider<Context> contextProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.featureProvider = featureProvider;
        this.resultsContextProvider = resultsContextProvider;
        this.contextProvider = contextProvider;
    }

    public static FilterConfigFactory create(Provider<FilterConfigurationRepositoryV2> configRepositoryProvider,
                                             Provider<FilterViewsUseCase> featureProvider,
                                             Provider<ResultsContextRepository> resultsContextProvider,
                                             Provider<Context> contextProvider) {
        return new FilterConfigFactory(configRepositoryProvider, featureProvider, resultsContextProvider, contextProvider);
    }

    /**
     * Passes the four dependencies to the FilterViewModel constructor in their parameter order,
     * with no null checks.
     */
    public static FilterViewModel newInstance(
            FilterConfigurationRepositoryV2 configRepository,
            FilterViewsUseCase filterViewsUseCase,
            ResultsContextRepository resultsContextRepository,
            Context context) {
        return new FilterViewModel(configRepository, filterViewsUseCase, resultsContextRepository, context);
    }

    @Override
    public FilterViewModel get() {
        // Argument order must match newInstance: configuration repository, use case, results
        // context, then context.
        return newInstance(
                configRepositoryProvider.get(),
                featureProvider.get(),
                resultsContextProvider.get(),
                contextProvider.get()
        );
    }
}
