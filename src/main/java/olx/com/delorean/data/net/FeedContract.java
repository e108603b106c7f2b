/*
 * Declares the Retrofit call for the relevance feed; apart from the user id, every query parameter
 * comes from the caller's map, and the leading slash resolves the path from the host root.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.data.entity.relevance.GetRelevanceFeedResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FeedContract {

    @GET("/relevance/feed")
    Observable<GetRelevanceFeedResponse> getRelevanceFeed(@Query("user") String userId, @QueryMap Map<String,String> options);

}
