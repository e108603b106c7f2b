/*
 * Dagger factory that wraps the FiltersV2 from its provider in a new FilterViewsUseCase on each
 * get; newInstance does the same for a FiltersV2 already in hand.
 */
package app.factory;

import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchFiltersFactory implements Factory<FilterViewsUseCase> {
    private final Provider<FiltersV2> filtersProvider;

    public SearchFiltersFactory(Provider<FiltersV2> filtersProvider) {
        this.filtersProvider = filtersProvider;
    }

    public static SearchFiltersFactory create(Provider<FiltersV2> filtersProvider) {
        return new SearchFiltersFactory(filtersProvider);
    }

    public static FilterViewsUseCase newInstance(FiltersV2 filters) {
        return new FilterViewsUseCase(filters);
    }

    @Override
    public FilterViewsUseCase get() {
        return newInstance(this.filtersProvider.get());
    }
}
