/*
 * Produces FilterComponentCommunicatorViewModel objects for Dagger from six providers: results
 * context, filter attribute lookup, abundance updater, tracking, categorization and the listing
 * revamp experiment repository. Construction only stores the providers. get resolves all six on
 * each call and forwards them to newInstance, which calls the view-model constructor. The fields,
 * create, newInstance and get all keep one fixed parameter order, so a change to the constructor
 * means updating all of them together.
 */
package olx.com.delorean.view.filter.viewmodel;

import app.factory.AbundanceUpdater;
import app.factory.FilterAttributeLookup;

import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.CategorizationRepository;

public final class ResultsPresenterFactory implements Factory<FilterComponentCommunicatorViewModel> {
    private final Provider<ResultsContextRepository> resultsContextProvider;
    /**
     * Supplies the FilterAttributeLookup, which get passes as the second constructor argument.
     */
    private final Provider<FilterAttributeLookup> searchRepositoryProvider;
    /**
     * Supplies the AbundanceUpdater, which get passes as the third constructor argument.
     */
    private final Provider<AbundanceUpdater> filterRepositoryProvider;
    private final Provider<TrackingService> trackingServiceProvider;
    private final Provider<CategorizationRepository> categorizationRepositoryProvider;
    private final Provider<ListingRevampExpRepository> listingRevampProvider;

    /**
     * Stores the six providers in parameter order without calling any of them.
     */
    public ResultsPresenterFactory(
            Provider<ResultsContextRepository> resultsContextProvider,
            Provider<FilterAttributeLookup> searchRepositoryProvider,
            Provider<AbundanceUpdater> filterRepositoryProvider,
            Provider<TrackingService> trackingServiceProvider,
            Provider<CategorizationRepository> categorizationRepositoryProvider,
            Provider<ListingRevampExpRepository> listingRevampProvider
    ) {
        this.resultsContextProvider = resultsContextProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.categorizationRepositoryProvider = categorizationRepositoryProvider;
        this.listingRevampProvider = listingRevampProvider;
    }

    /**
     * Static alternative to the constructor that takes the same parameters in the same order.
     */
    public static ResultsPresenterFactory create(
            Provider<ResultsContextRepository> resultsContextProvider,
            Provider<FilterAttributeLookup> searchRepositoryProvider,
            Provider<AbundanceUpdater> filterRepositoryProvider,
            Provider<TrackingService> trackingServiceProvider,
            Provider<CategorizationRepository> categorizationRepositoryProvider,
            Provider<ListingRevampExpRepository> listingRevampProvider
    ) {
        return new ResultsPresenterFactory(
                resultsContextProvider,
                searchRepositoryProvider,
                filterRepositoryProvider,
                trackingServiceProvider,
                categorizationRepositoryProvider,
                listingRevampProvider
        );
    }

    /**
     * Each argument goes straight to the constructor in the same position, with no null checks
     * here.
     */
    public static FilterComponentCommunicatorViewModel newInstance(
            ResultsContextRepository resultsContextRepository,
            FilterAttributeLookup filterAttributeLookup,
            AbundanceUpdater abundanceUpdater,
            TrackingService trackingService,
            CategorizationRepository categorizationRepository,
            ListingRevampExpRepository listingRevampRepository
    ) {
        return new FilterComponentCommunicatorViewModel(
                resultsContextRepository,
                filterAttributeLookup,
                abundanceUpdater,
                trackingService,
                categorizationRepository,
                listingRevampRepository
        );
    }

    @Override
    public FilterComponentCommunicatorViewModel get() {
        // Calls each provider once per get, in field order, so a provider that creates new objects
        // gives every view model its own instance.
        return newInstance(
                resultsContextProvider.get(),
                searchRepositoryProvider.get(),
                filterRepositoryProvider.get(),
                trackingServiceProvider.get(),
                categorizationRepositoryProvider.get(),
                listingRevampProvider.get()
        );
    }
}
