/*
 * Assembles a PNRFilterRepo from a FiltersClient, a search-query mapper and a search-context
 * repository through ServiceModule.createPnrFilterRepo. get() resolves the three from providers at
 * call time and routes them through the static providePnrFilterRepo, which throws
 * NullPointerException when the module returns null. LandingFactory in this package also takes a
 * FiltersClient, so both results are built on whatever client that type's binding supplies.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.com.delorean.data.listings.repository.contracts.FiltersClient;

public final class PnrFilterRepoFactory implements Factory<PNRFilterRepo> {
    private final ServiceModule module;

    private final Provider<FiltersClient> filtersClientProvider;

    private final Provider<SearchExperienceApiSearchQueryMapper> searchExperienceApiSearchQueryMapperProvider;

    private final Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider;

    /**
     * Only stores the providers; no dependency is created until get().
     */
    public PnrFilterRepoFactory(ServiceModule module, Provider<FiltersClient> filtersClientProvider, Provider<SearchExperienceApiSearchQueryMapper> searchExperienceApiSearchQueryMapperProvider, Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider) {
        this.module = module;
        this.filtersClientProvider = filtersClientProvider;
        this.searchExperienceApiSearchQueryMapperProvider = searchExperienceApiSearchQueryMapperProvider;
        this.searchExperienceContextRepositoryProvider = searchExperienceContextRepositoryProvider;
    }

    public static PnrFilterRepoFactory createFactory(ServiceModule module, Provider<FiltersClient> filtersClientProvider, Provider<SearchExperienceApiSearchQueryMapper> searchExperienceApiSearchQueryMapperProvider, Provider<SearchExperienceContextRepository> searchExperienceContextRepositoryProvider) {
        return new PnrFilterRepoFactory(module, filtersClientProvider, searchExperienceApiSearchQueryMapperProvider, searchExperienceContextRepositoryProvider);
    }

    public static PNRFilterRepo providePnrFilterRepo(ServiceModule instance, FiltersClient filtersClient, SearchExperienceApiSearchQueryMapper searchExperienceApiSearchQueryMapper, SearchExperienceContextRepository searchExperienceContextRepository) {
        // The three inputs are not null-checked here; only the module's return value is.
        return Preconditions.checkNotNull(instance.createPnrFilterRepo(filtersClient, searchExperienceApiSearchQueryMapper, searchExperienceContextRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PNRFilterRepo get() {
        // Read in the order client, mapper, context repository. If the mapper provider throws, the
        // context repository provider is never called and no repository is built.
        return providePnrFilterRepo(module, filtersClientProvider.get(), searchExperienceApiSearchQueryMapperProvider.get(), searchExperienceContextRepositoryProvider.get());
    }
}
