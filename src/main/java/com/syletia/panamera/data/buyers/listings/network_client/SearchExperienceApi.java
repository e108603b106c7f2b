/*
 * A Retrofit interface in which each method maps to a GET on a relative path, resolved against the
 * Retrofit base URL. Each method returns an RxJava Observable of the parsed response.
 */
package com.syletia.panamera.data.buyers.listings.network_client;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import olx.com.delorean.data.entity.listing.BundleEntity;
import olx.com.delorean.data.entity.relevance.GetRelevanceFeedResponse;
import olx.com.delorean.domain.entity.ApiDataResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The listings of the server: the home feed, search results and the home's bundles. */
public interface SearchExperienceApi {

    /**
     * Every map entry becomes a query parameter. The feed takes String values, while search takes
     * Object values that Retrofit converts to strings.
     */
    @GET("relevance/feed")
    Observable<GetRelevanceFeedResponse> getFeed(@QueryMap Map<String, String> params);

    @GET("relevance/v2/search")
    Observable<GetRelevanceFeedResponse> getSearch(@QueryMap Map<String, Object> params);

    /**
     * Each argument becomes one named query parameter, and Retrofit leaves out any parameter whose
     * value is null.
     */
    @GET("relevance/bundles")
    Observable<ApiDataResponse<List<BundleEntity>>> getBundles(@Query("user") String user,
                                                               @Query("session") String session,
                                                               @Query("location") String location,
                                                               @Query("latitude") String latitude,
                                                               @Query("longitude") String longitude);
}
