/*
 * Declares Retrofit calls on a single ad and on a user's published ads: reading the item, its
 * phone parameter and its possible buyers, deleting, disabling, and paging the published list.
 * Each returns an RxJava Observable, and the two DELETE calls return Response<Void> so the caller
 * reads only the HTTP status.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import olx.com.delorean.data.entity.GetPossibleBuyersResponse;
import olx.com.delorean.data.entity.ad.AdItemResponse;
import olx.com.delorean.data.entity.listing.PublishedAdsResponse;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AdsClient {

    /**
     * The filter query is fixed in the path, so the response is limited to the phone parameter of
     * the item.
     */
    @GET("api/v2/items/{itemId}/params?filter=ad_phone")
    Observable<AdItemResponse> getPhone(@Path("itemId") String itemId);

    @GET("api/v1/items/{itemId}/buyers")
    Observable<GetPossibleBuyersResponse> getPossibleBuyers(@Path("itemId") String itemId);

    @GET("api/v2/items/{itemId}")
    Observable<AdItemResponse> getItem(@Path("itemId") String itemId);

    /**
     * Uses the bxp prefix instead of api and sends the client id header the caller passes.
     */
    @GET("bxp/v2/items/{itemId}")
    Observable<AdItemResponse> getItemForDetailPage(@Path("itemId") String itemId,
                                           @Header("X-Panamera-Client-Id") String experimentHeader);

    @DELETE("api/v1/items/{itemId}")
    Observable<Response<Void>> deleteItem(@Path("itemId") String itemId, @Query("reason") String reason,
                                 @Query("buyer_id") String buyerId);

    /**
     * Sends the same DELETE request as deleteItem; only the reason and buyer values the caller
     * passes tell the two apart.
     */
    @DELETE("api/v1/items/{itemId}")
    Observable<Response<Void>> maskAsSold(@Path("itemId") String itemId, @Query("reason") String reason,
                                 @Query("buyer_id") String buyerId);

    @PATCH("api/v1/items/{itemId}/disable")
    Observable<AdItemResponse> deactivateItem(@Path("itemId") String itemId);

    /**
     * Paged by cursor: the caller passes back the cursor from the previous page, and a null cursor
     * or status leaves that query parameter out.
     */
    @GET("api/v2/users/{userId}/items")
    Observable<PublishedAdsResponse> getPublishedItems(@Path("userId") String userId,
                                              @Query("limit") int limit,
                                              @Query("cursor") String cursor,
                                              @Query("status") String status);
}
