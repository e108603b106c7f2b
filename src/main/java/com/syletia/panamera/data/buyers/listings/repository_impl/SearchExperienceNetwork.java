/*
 * Fetches the home feed, search results and bundles from SearchExperienceApi and turns each
 * response into domain objects, with every ad made into a widget through AdUtils. The home mapper
 * builds the query for the home feed. The search mapper builds it for search results and also
 * reads the current filters held by the results context repository. Both feed paths fall back to
 * the stored home location when none is passed, and both share toFeed. getSearchStream then adds
 * the browsing location to its feed. Request parameters are computed when a method is called, not
 * when its Observable is subscribed.
 */
package com.syletia.panamera.data.buyers.listings.repository_impl;

import com.syletia.panamera.data.buyers.filter.repository_impl.GetQuickFiltersAction;
import com.syletia.panamera.data.buyers.filter.repository_impl.QuickFilterAction;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiHomeQueryMapper;
import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.data.buyers.listings.network_client.SearchExperienceApi;
import com.syletia.panamera.domain.buyers.common.entity.BrowsingLocationInfo;
import com.syletia.panamera.domain.buyers.common.entity.BundleWidget;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.utils.AdUtils;
import com.syletia.panamera.domain.buyers.filter.entity.FeedMetadata;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;
import com.syletia.panamera.domain.buyers.filter.usecase.GetCachedQuickFilter;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Bundle;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.CallToActionBundle;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.data.entity.listing.BundleEntity;
import olx.com.delorean.data.entity.relevance.GetRelevanceFeedResponse;
import olx.com.delorean.data.net.SearchHistoryClient;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.DateResourcesRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * The listings of the server: the home feed, search results and the home's bundles, each ad
 * turned into the widget the lists show.
 */
public class SearchExperienceNetwork {

    /**
     * The network client behind every request here; each of its responses is mapped inside the
     * returned stream.
     */
    private final SearchExperienceApi api;
    private final SearchHistoryClient searchHistoryClient;
    /**
     * Turns a home context, location and last GPS fix into the home feed query.
     */
    private final SearchExperienceApiHomeQueryMapper homeQueryMapper;
    /**
     * Turns a search context, the applied filters and the locations into the search query.
     */
    private final SearchExperienceApiSearchQueryMapper searchQueryMapper;
    private final TrackingService trackingService;
    /**
     * Passed to AdUtils for each ad it turns into a widget.
     */
    private final FavouritesRepository favouritesRepository;
    private final UserSessionRepository userSessionRepository;
    /**
     * Supplies the home location when a caller passes none, and the last GPS fix for both feed
     * queries.
     */
    private final SearchExperienceContextRepository searchExperienceContextRepository;
    /**
     * Source of the applied filters for search queries.
     */
    private final ResultsContextRepository resultsContextRepository;
    /**
     * Passed to AdUtils along with the other widget dependencies.
     */
    private final DateResourcesRepository dateResourcesRepository;
    private final TrackingContextRepository trackingContextRepository;
    private final ABTestService abTestService;
    private final ILocationExperiment locationExperiment;
    private final CategorizationRepository categorizationRepository;
    private final GetQuickFiltersAction getQuickFiltersAction;
    private final QuickFilterAction quickFilterAction;
    private final PNRFilterRepo pnrFilterRepo;
    private final GetCachedQuickFilter getCachedQuickFilter;
    private final ApplicationSettings applicationSettings;

    /**
     * Only stores the nineteen collaborators and calls none of them, so building the object has no
     * side effects.
     */
    public SearchExperienceNetwork(SearchExperienceApi api, SearchHistoryClient searchHistoryClient,
            SearchExperienceApiHomeQueryMapper homeQueryMapper, SearchExperienceApiSearchQueryMapper searchQueryMapper,
            TrackingService trackingService, FavouritesRepository favouritesRepository,
            UserSessionRepository userSessionRepository, SearchExperienceContextRepository searchExperienceContextRepository,
            ResultsContextRepository resultsContextRepository, DateResourcesRepository dateResourcesRepository,
            TrackingContextRepository trackingContextRepository, ABTestService abTestService,
            ILocationExperiment locationExperiment, CategorizationRepository categorizationRepository,
            GetQuickFiltersAction getQuickFiltersAction, QuickFilterAction quickFilterAction, PNRFilterRepo pnrFilterRepo,
            GetCachedQuickFilter getCachedQuickFilter, ApplicationSettings applicationSettings) {
        this.api = api;
        this.searchHistoryClient = searchHistoryClient;
        this.homeQueryMapper = homeQueryMapper;
        this.searchQueryMapper = searchQueryMapper;
        this.trackingService = trackingService;
        this.favouritesRepository = favouritesRepository;
        this.userSessionRepository = userSessionRepository;
        this.searchExperienceContextRepository = searchExperienceContextRepository;
        this.resultsContextRepository = resultsContextRepository;
        this.dateResourcesRepository = dateResourcesRepository;
        this.trackingContextRepository = trackingContextRepository;
        this.abTestService = abTestService;
        this.locationExperiment = locationExperiment;
        this.categorizationRepository = categorizationRepository;
        this.getQuickFiltersAction = getQuickFiltersAction;
        this.quickFilterAction = quickFilterAction;
        this.pnrFilterRepo = pnrFilterRepo;
        this.getCachedQuickFilter = getCachedQuickFilter;
        this.applicationSettings = applicationSettings;
    }

    /** The home feed page the context's cursor points at; with no location given, the home location. */
    public Observable<SearchExperienceFeed> getFeedStream(SearchExperienceContext searchContext, UserLocation userLocation) {
        // A location passed in overrides the stored one. The last GPS fix, which may be null, goes
        // to the mapper as well, separately.
        UserLocation homeLocation = userLocation != null ? userLocation : searchExperienceContextRepository.getUserLocation();
        // map runs toFeed on each emitted response, so subscribers only ever see ads already
        // turned into widgets.
        return api.getFeed(homeQueryMapper.getQueryParams(searchContext, homeLocation, searchExperienceContextRepository.getLastGPSLocation()))
                .map(this::toFeed);
    }

    /** The search results page for the applied filters; with no location given, the home location. */
    public Observable<SearchExperienceFeed> getSearchStream(SearchExperienceContext searchContext, UserLocation userLocation, String marketId, String searchBody) {
        // Resolved once, when the method is called; the mapping lambda below reuses this same
        // location, so the query and the reported browsing location always agree.
        UserLocation selectedLocation = userLocation != null ? userLocation : searchExperienceContextRepository.getUserLocation();
        // The filters are read here, when the stream is built, so filter changes made before
        // subscribing are not in this request.
        return api.getSearch(searchQueryMapper.getQueryParams(searchContext, resultsContextRepository.getSearchExperienceFilters(),
                selectedLocation, searchExperienceContextRepository.getLastGPSLocation()))
                .map(response -> {
                    SearchExperienceFeed feed = toFeed(response);
                    // Records whether the results are around the user and the place's description,
                    // both taken from the location the query used.
                    feed.setBrowsingLocationInfo(new BrowsingLocationInfo(selectedLocation.isNearMe(), selectedLocation.getPlaceDescription()));
                    return feed;
                });
    }

    /**
     * Passes the five request values straight to the API and maps each bundle entity in response
     * order into a new list on every emission.
     */
    public Observable<List<Bundle>> getBundles(String clientSource, String language, String searchCategorySlug, String deviceId, String keyword, SearchExperienceContext searchExperienceContext) {
        return api.getBundles(clientSource, language, searchCategorySlug, deviceId, keyword).map(response -> {
            List<Bundle> bundles = new ArrayList<>();
            // An empty data list gives an empty list of bundles.
            for (BundleEntity entity : response.getData()) {
                bundles.add(toBundle(entity));
            }
            return bundles;
        });
    }

    /** Each ad gets its user and feed version from the metadata, then becomes an ad widget. */
    private SearchExperienceFeed toFeed(GetRelevanceFeedResponse response) {
        FeedMetadata metadata = response.getFeedMetadata();
        // A missing data list counts as no ads, so an empty page still builds a feed with zero
        // items.
        List<AdItem> ads = response.getData() != null ? response.getData() : new ArrayList<>();
        // Without metadata there is no cursor or sort key, and the total falls back to this page's
        // size: 20 ads and no metadata give a total of 20 and a count of 20.
        SearchExperienceFeed feed = new SearchExperienceFeed(metadata != null ? metadata.getCursor() : null, null,
                metadata != null ? metadata.getTotal() : ads.size(), ads.size(),
                metadata != null ? metadata.getAppliedSortingKey() : null);
        List<SearchExperienceWidget> widgets = new ArrayList<>(ads.size());
        for (AdItem ad : ads) {
            // The users and feed version come only from metadata; without it, ads are widgeted as
            // they arrived.
            if (metadata != null) {
                User user = metadata.getUser(ad.getUserId());
                // An ad whose user id is not found in the metadata keeps its own user instead of
                // being set to null.
                if (user != null) {
                    ad.setUser(user);
                }
                ad.setFeedVersion(metadata.getFeedVersion());
            }
            // Widgets keep the order of the ads, so the list order is the server's order.
            widgets.add(AdUtils.getAdWidgetFromAdItem(ad, dateResourcesRepository, favouritesRepository, categorizationRepository, abTestService));
        }
        // The widgets are set after the feed is built, so the count above reflects the raw ad
        // list.
        feed.setAds(widgets);
        return feed;
    }

    private Bundle toBundle(BundleEntity entity) {
        // Sized to the entity's items; each item becomes an ad widget the same way feed ads do.
        List<BundleWidget> items = new ArrayList<>(entity.getItems().size());
        for (AdItem ad : entity.getItems()) {
            items.add(AdUtils.getAdWidgetFromAdItem(ad, dateResourcesRepository, favouritesRepository, categorizationRepository, abTestService));
        }
        // A missing execution or call to action stays null on the Bundle instead of becoming an
        // empty object.
        Bundle.Execution execution = entity.getExecution() == null ? null
                : new Bundle.Execution(entity.getExecution().getDefaultComponent(), entity.getExecution().getFallbackComponent());
        CallToActionBundle callToAction = entity.getCallToAction() == null ? null
                : new CallToActionBundle(entity.getCallToAction().getType(), entity.getCallToAction().getLabel(), entity.getCallToAction().getQuery());
        // The type, item type and name pass through unchanged from the entity.
        return new Bundle(entity.getType(), entity.getItemType(), execution, entity.getName(), items, callToAction);
    }
}
