/*
 * Dagger factory that builds a new FilterAttributeLookup around the FiltersV2 taken from its
 * provider on each get call. newInstance builds one directly from a FiltersV2 already in hand,
 * without a provider.
 */
package app.factory;

import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FiltersV2HolderFactory implements Factory<FilterAttributeLookup> {
    private final Provider<FiltersV2> filtersProvider;

    public FiltersV2HolderFactory(Provider<FiltersV2> filtersProvider) {
        this.filtersProvider = filtersProvider;
    }

    public static FiltersV2HolderFactory create(Provider<FiltersV2> filtersProvider) {
        return new FiltersV2HolderFactory(filtersProvider);
    }

    public static FilterAttributeLookup newInstance(FiltersV2 filters) {
        return new FilterAttributeLookup(filters);
    }

    @Override
    public FilterAttributeLookup get() {
        return newInstance(this.filtersProvider.get());
    }
}
