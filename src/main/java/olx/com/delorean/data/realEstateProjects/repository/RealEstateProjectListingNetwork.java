/*
 * Fetches pages of the real-estate project listing and remembers the last page so ids can be read
 * from it later. getRealEstateProjectListingData fills the shared params map and calls the client.
 * The map gets either the query parameters of a next-scroll URL or a fresh page limit, plus an
 * optional URL-encoded JSON filter. The call then caches the unwrapped page in projectsData.
 * getRealEstateProjectListingIds reads that cache, so it must come after at least one emitted
 * page.
 */
package olx.com.delorean.data.realEstateProjects.repository;

import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import olx.com.delorean.data.realEstateProjects.contract.RealEstateProjectClient;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterParamsEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingItemsEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectListingRepository;

import org.json.JSONException;
import org.json.JSONObject;

public class RealEstateProjectListingNetwork implements RealEstateProjectListingRepository {

    private static final String PAGE_LIMIT = "limit";
    private static final String FILTER_KEY = "filter";
    private static final String LOCATION_ID = "locationId";
    private static final String CONSTRUCTION_STATUS = "constructionStatus";

    /**
     * The last page emitted by the listing call, which stays null until then.
     */
    RealEstateProjectListingItemsEntity projectsData;
    /**
     * This map is reused and cleared each time parameters are built, and the client receives this
     * same instance.
     */
    private final Map<String, Object> params = new HashMap<>();

    private static final int PAGE_SIZE = 15;

    RealEstateProjectClient realEstateProjectClient;

    public RealEstateProjectListingNetwork(RealEstateProjectClient realEstateProjectClient) {
        this.realEstateProjectClient = realEstateProjectClient;
    }

    private String getFilterParamsForNetworkRequest(RealEstateProjectListingFilterParamsEntity filterParams) throws JSONException {
        JSONObject filtersForNetworkRequest = new JSONObject();
        if (!TextUtils.isEmpty(filterParams.getLocationId())) {
            filtersForNetworkRequest.put(LOCATION_ID, filterParams.getLocationId());
        }

        if (!TextUtils.isEmpty(filterParams.getConstructionStatus())) {
            filtersForNetworkRequest.put(CONSTRUCTION_STATUS, filterParams.getConstructionStatus());
        }

        try {
            // The JSON is percent-encoded here because the client sends query values as given. For
            // example, {"locationId":"5"} becomes %7B%22locationId%22%3A%225%22%7D.
            return URLEncoder.encode(filtersForNetworkRequest.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    private Map<String, Object> getQueryParamsForNetworkRequest(RealEstateProjectListingFilterParamsEntity filterParams, String nextScrollUrl) throws JSONException {
        this.params.clear();
        // For a follow-up page, each scroll-URL parameter that Uri decoded is encoded again. The
        // first page sets only limit, with the value 15.
        if (nextScrollUrl != null) {
            Uri uri = Uri.parse(nextScrollUrl);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            for (String key : queryParameterNames) {
                String value = Uri.encode(uri.getQueryParameter(key));
                this.params.put(key, value);
            }
        } else {
            this.params.put(PAGE_LIMIT, String.valueOf(PAGE_SIZE));
        }

        // A non-null filter entity always adds the filter key, even when both of its fields are
        // empty, which sends the encoded form of {}.
        if (filterParams != null) {
            this.params.put(FILTER_KEY, getFilterParamsForNetworkRequest(filterParams));
        }
        return this.params;
    }

    @Override
    public Observable<RealEstateProjectListingItemsEntity> getRealEstateProjectListingData(RealEstateProjectListingFilterParamsEntity filters, String scrollUrl) {

        try {
            // A JSONException is only printed, and the request still uses whatever params holds.
            getQueryParamsForNetworkRequest(filters, scrollUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return realEstateProjectClient.getRealEstateProjectListing(params).map(realEstateProjectListingItemsEntity -> {
            projectsData = realEstateProjectListingItemsEntity.getData();
            return projectsData;
        });
    }

    @Override
    public Observable<List<Integer>> getRealEstateProjectListingIds() {
        return Observable.fromIterable(projectsData.getProjectsList())
                .map(entity -> entity.getId())
                .toList().toObservable();
    }
}
