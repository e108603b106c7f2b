package olx.com.delorean.data.listingSubHeader.contract;

import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderDataEntity;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.domain.entity.ApiDataResponse;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Listing sub-header request; the listing's query parameters are sent as they are.
 */
public interface ListingSubHeaderClient {

    @GET("api/v1/listing/sub-header")
    Observable<ApiDataResponse<ListingSubHeaderDataEntity>> getListingSubHeaderData(@QueryMap Map<String, Object> params);
}
