/*
 * Dependency-injection factory for LandingPresenter. get reads one value from each of the six
 * providers on every call and passes them to create, which calls the package-visible constructor,
 * so each get returns a new presenter. Whether the dependencies are shared between presenters
 * depends on the providers' own scopes. create can also be called directly with ready instances.
 */
package olx.com.delorean.view.landing;

import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.mapper.filters.OptionsModelMapper;

public final class LandingPresenterFactory implements Factory<LandingPresenter> {
    private final Provider<OptionsModelMapper> optionsModelMapperProvider;
    private final Provider<FilterRepository> filterRepositoryProvider;
    private final Provider<TrackingService> trackingServiceProvider;
    private final Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;
    private final Provider<ResultsContextRepository> resultsContextRepositoryProvider;
    private final Provider<ListingRevampExpRepository> listingRevampExpRepositoryProvider;

    /**
     * Only stores the providers; no dependency is requested until get runs.
     */
    public LandingPresenterFactory(Provider<OptionsModelMapper> optionsModelMapperProvider, Provider<FilterRepository> filterRepositoryProvider, Provider<TrackingService> trackingServiceProvider, Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider, Provider<ResultsContextRepository> resultsContextRepositoryProvider, Provider<ListingRevampExpRepository> listingRevampExpRepositoryProvider) {
        this.optionsModelMapperProvider = optionsModelMapperProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
        this.resultsContextRepositoryProvider = resultsContextRepositoryProvider;
        this.listingRevampExpRepositoryProvider = listingRevampExpRepositoryProvider;
    }

    @Override
    public LandingPresenter get() {
        // Values are read in the constructor's parameter order, from the mapper through the
        // listing experiment repository.
        return create(optionsModelMapperProvider.get(), filterRepositoryProvider.get(), trackingServiceProvider.get(), getUserLocationUseCaseProvider.get(), resultsContextRepositoryProvider.get(), listingRevampExpRepositoryProvider.get());
    }

    /**
     * Builds a presenter from ready instances without going through any provider.
     */
    public static LandingPresenter create(OptionsModelMapper optionsModelMapper, FilterRepository filterRepository, TrackingService trackingService, GetUserLocationUseCase getUserLocationUseCase, ResultsContextRepository resultsContextRepository, ListingRevampExpRepository listingRevampExpRepository) {
        return new LandingPresenter(optionsModelMapper, filterRepository, trackingService, getUserLocationUseCase, resultsContextRepository, listingRevampExpRepository);
    }
}
