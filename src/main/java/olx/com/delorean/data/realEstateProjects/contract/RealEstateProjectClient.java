/*
 * Retrofit interface for the real-estate project endpoints, returning RxJava Observables of
 * ApiDataResponse. One endpoint fetches a single project's details by id, and the other fetches a
 * filtered, paged listing.
 */
package olx.com.delorean.data.realEstateProjects.contract;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingItemsEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RealEstateProjectClient {

    @GET("/v1/real-estate/business/projects/{projectId}")
    Observable<ApiDataResponse<RealEstateProjectItemDataEntity>> getRealEstateProjectItemData(@Path("projectId") Integer projectId);

    /**
     * With encoded set to true, map values are sent as given, so callers must percent-encode them
     * first.
     */
    @GET("/v1/real-estate/business/projects/listing")
    Observable<ApiDataResponse<RealEstateProjectListingItemsEntity>> getRealEstateProjectListing(@QueryMap(encoded = true) Map<String, Object> filters);
}
