/*
 * Loads search and home feeds and post-processes them for extended-location browsing. getFeed and
 * getSearchResult zip a network feed with a user-location-name stream, picked by a location-label
 * experiment flag, and pass each pair to processFeed. processFeed records the feed's extended
 * locations on the shared SearchExperienceContext before content has loaded and, for local
 * searches with pending offsets, rebuilds the ad list with location headers. getHomeContent also
 * fetches bundles, keeps the latest list in a field and hands out copies through getBundles; the
 * context and the feed are mutated in place.
 */
package olx.com.delorean.home;

import android.util.Log;

import com.syletia.panamera.data.buyers.listings.repository_impl.SearchExperienceNetwork;
import com.syletia.panamera.domain.buyers.common.entity.BrowsingLocationInfo;
import com.syletia.panamera.domain.buyers.common.entity.SearchBucketResultHeader;
import com.syletia.panamera.domain.buyers.common.entity.SearchPolygonResultHeader;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Bundle;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceRepository;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import olx.com.delorean.utils.MarketUtils;

public class SearchExperienceRepositoryImpl implements SearchExperienceRepository {
    private final SearchExperienceNetwork network;
    private final SearchExperienceContextRepository contextRepository;
    private final TrackingService trackingService;
    private ILocationExperiment locationExperiment;
    /**
     * Replaced, not merged, each time getHomeContent emits; it starts empty, so getBundles returns
     * an empty list before any home load.
     */
    private List<Bundle> bundles = new ArrayList<>();

    public SearchExperienceRepositoryImpl(
        SearchExperienceNetwork network,
        SearchExperienceContextRepository contextRepository,
        ResultsContextRepository resultsContextRepository,
        TrackingService trackingService,
        ILocationExperiment locationExperiment) {
        this.network = network;
        this.contextRepository = contextRepository;
        this.trackingService = trackingService;
        this.locationExperiment = locationExperiment;
    }

    private SearchExperienceFeed transformFeed(SearchExperienceContext searchContext, SearchExperienceFeed newFeed, String userLocationName, boolean isLocalSearch) {
        return processFeed(searchContext, newFeed, userLocationName, isLocalSearch);
    }

    /**
     * Every branch returns the same feed object, changed in place only on the header path.
     * Example: with ads present, a local search and offsets still pending, headers are inserted;
     * an empty ad list returns the feed untouched.
     */
    private SearchExperienceFeed processFeed(SearchExperienceContext searchContext, SearchExperienceFeed newFeed, String userLocationName, boolean isLocalSearch) {
        Log.d("NativeAds", " transforming feed");
        BrowsingLocationInfo  browsingLocationInfo = newFeed.getBrowsingLocationInfo();

        // Extended locations are taken only while the context reports no loaded content, so once
        // content has loaded, later feeds do not replace the stored offsets.
        if (!searchContext.hasLoadedContent()) {
            searchContext.setExtendedLocations(newFeed.getExtendedLocations());
        }

        // With an empty ad list, isSearchingLocally is not called; otherwise it reads
        // browsingLocationInfo only for non-local calls.
        if (newFeed.getAds().isEmpty() || !isSearchingLocally(isLocalSearch, browsingLocationInfo)) {
            return newFeed;
        } else if (!searchContext.getExtendedLocations().hasPendingOffsets()) {
            return newFeed;
        } else {
            insertHeaders(searchContext, newFeed, userLocationName, isLocalSearch);
            return newFeed;
        }
    }

    @Override
    public List<Bundle> getBundles() {
        // A copy, so callers can't alter the cached list, and a later getHomeContent does not
        // change a list already handed out.
        return new ArrayList<>(bundles);
    }

    /**
     * Always processes as a local search, so browsingLocationInfo is never consulted on this path.
     */
    @Override
    public Observable<SearchExperienceFeed> getFeed(SearchExperienceContext searchContext, UserLocation userLocation) {
        Observable<String> userLocationNameObservable =
            locationExperiment.isCurrentLocationLabelExperimentEnabled() ?
                contextRepository.getUserLocationNameV2Observable() :
                contextRepository.getUserLocationNameObservable();

        // zip pairs the n-th feed with the n-th location name, so nothing emits until both sources
        // have produced a value, and an error from either ends the stream.
        return Observable.zip(
            network.getFeedStream(searchContext, userLocation),
            userLocationNameObservable,
            Pair::new
        ).map(zippedFeed -> processFeed(searchContext, zippedFeed.getFirst(), zippedFeed.getSecond(), true));
    }


    /**
     * Runs getFeed with no user location alongside the bundles request; only bundle errors are
     * replaced by an empty list, while a feed error still fails the result.
     */
    @Override
    public Observable<SearchExperienceFeed> getHomeContent(String clientSource, String language, SearchExperienceContext searchExperienceContext, String searchCategorySlug, String deviceId, String keyword) {
        Observable<List<Bundle>> bundlesResponse =  network
                .getBundles(clientSource, language, searchCategorySlug, deviceId, keyword, searchExperienceContext);

        Observable<SearchExperienceFeed> homeFeedResponse = getFeed(searchExperienceContext, null);
        // A failed bundles request falls back to an empty list so the feed still loads
        return Observable.zip(bundlesResponse.onErrorReturn(throwable -> {
            return new ArrayList<>();
        }), homeFeedResponse, (bundlesResponse1, homeFeedResponse1) -> {
            // Side effect inside the zip function: the field is updated before the feed is
            // emitted, so a subscriber reading getBundles on receipt sees the matching bundles.
            bundles = bundlesResponse1;
            return homeFeedResponse1;
        });
    }

    @Override
    public Observable<SearchExperienceFeed> getSearchResult(SearchExperienceContext searchContext, UserLocation userLocation, boolean isLocalSearch, String searchBody) {
        Observable<String> userLocationNameObservable =
            locationExperiment.isCurrentLocationLabelExperimentEnabled() ?
                contextRepository.getUserLocationNameV2Observable() :
                contextRepository.getUserLocationNameObservable();

        // Unlike getFeed, the network call also gets the market id and the request body, and
        // isLocalSearch is passed through.
        return Observable.zip(
            network.getSearchStream(searchContext, userLocation, MarketUtils.getMarketId(), searchBody),
            userLocationNameObservable,
            Pair::new
        ).map(zipped -> transformFeed(searchContext, zipped.getFirst(), zipped.getSecond(), isLocalSearch));
    }

    /**
     * Example: isLocalSearch true returns true without touching browsingLocationInfo; false
     * returns the feed's own locality flag, which then must be non-null.
     */
    private boolean isSearchingLocally(boolean isLocalSearch, BrowsingLocationInfo browsingLocationInfo) {
        if (isLocalSearch) {
            return true;
        }
        return browsingLocationInfo.isSearchingInLocality();
    }

    // Rebuilds the ad list with extended-location headers placed where the context asks for them
    private void insertHeaders(SearchExperienceContext searchContext, SearchExperienceFeed newFeed, String userLocation, boolean isLocalSearch) {
        // The extra five is only initial capacity; the list grows past it when more headers are
        // needed.
        List<SearchExperienceWidget> adsWithHeaders = new ArrayList<>(newFeed.getAds().size() + 5);

        for (int index = 0; index < newFeed.getAds().size(); ++index) {
            // A due header goes before the widget at the current index.
            if (searchContext.getExtendedLocations().needsToAddNewHeaderLocation()) {
                addHeaderForOffset(adsWithHeaders, searchContext, userLocation, isLocalSearch);
            }

            adsWithHeaders.add(newFeed.getAds().get(index));

            // Only AD widgets advance the context's ad count, so other widget types in the feed
            // never move a header boundary.
            if (SearchExperienceWidget.Type.AD.equals(newFeed.getAds().get(index).getWidgetType())) {
                searchContext.getExtendedLocations().incrementCurrentAdCount();
            }
        }
        newFeed.setAds(adsWithHeaders);
    }

    private void addHeaderForOffset(List<SearchExperienceWidget> adsWithHeaders, SearchExperienceContext searchContext, String userLocation, boolean isLocalSearch) {
        SearchExperienceFeed.ExtendedOffset previousOffset = searchContext.getExtendedLocations().getPrevOffset();
        SearchExperienceFeed.ExtendedOffset nextOffset = searchContext.getExtendedLocations().getNextOffset();
        Object searchHeader = null;

        // Tracking runs for every due header, even when the offset is neither polygon nor bucket
        // and no header is added.
        trackingService.trackNullSearchFill(nextOffset);

        // Polygon offsets get a header built from location names, bucket offsets one built from
        // distance and criterion; any other type leaves the header null and nothing is added.
        if (nextOffset instanceof SearchExperienceFeed.ExtendedPolygonOffset) {
            SearchExperienceFeed.ExtendedPolygonOffset polygonOffset = (SearchExperienceFeed.ExtendedPolygonOffset) nextOffset;
            searchHeader =  createPolygonHeader(previousOffset, polygonOffset, userLocation, isLocalSearch);
        } else if (nextOffset instanceof SearchExperienceFeed.ExtendedBucketOffset) {
            searchHeader = createBucketHeader((SearchExperienceFeed.ExtendedBucketOffset) nextOffset, isLocalSearch);
        }

        if (searchHeader != null) {
            ((List) adsWithHeaders).add(searchHeader);
        }
    }

    private SearchBucketResultHeader createBucketHeader(SearchExperienceFeed.ExtendedBucketOffset bucketOffset, boolean isLocalSearch) {
        return SearchBucketResultHeader.Default(bucketOffset.getDistance(), bucketOffset.getCriterion(), isLocalSearch);
    }

    /**
     * Example: position 0 yields the empty-search header with the user's location; otherwise a
     * previous offset yields the extended-location header, and with none the header names both the
     * user's location and the polygon's.
     */
    private SearchPolygonResultHeader createPolygonHeader(SearchExperienceFeed.ExtendedOffset previousOffset, SearchExperienceFeed.ExtendedPolygonOffset polygonOffset, String userLocation, boolean isLocalSearch) {
        if (polygonOffset.getPosition() ==  0) {
            return SearchPolygonResultHeader.ForEmptySearch(polygonOffset.getAdsCount(), polygonOffset.getLocationName(), userLocation, isLocalSearch);
        } else if (previousOffset != null) {
            return SearchPolygonResultHeader.WithExtendedLocation(polygonOffset.getAdsCount(), polygonOffset.getLocationName(), polygonOffset.getLocationName(), isLocalSearch);
        } else {
            return SearchPolygonResultHeader.WithoutExtendedLocation(polygonOffset.getAdsCount(), userLocation, polygonOffset.getLocationName(), isLocalSearch);
        }
    }
}
