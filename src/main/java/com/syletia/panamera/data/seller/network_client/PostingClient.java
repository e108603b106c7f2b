/*
 * Declares the posting endpoints as a Retrofit service, where each method names an HTTP verb and a
 * path relative to the client's base URL. Posting and editing an ad return a Call that the caller
 * executes itself. The other requests return RxJava Observables that send the request when
 * subscribed. Request bodies are either a ready-built JSON object or an O2OBundle serialized by
 * the configured converter.
 */
package com.syletia.panamera.data.seller.network_client;

import com.google.gson.JsonObject;
import com.syletia.panamera.domain.buyers.common.entity.ad.TempAd;
import com.syletia.panamera.domain.seller.posting.entity.O2OBundle;
import com.syletia.panamera.domain.seller.posting.entity.Suggestion;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import olx.com.delorean.data.entity.ad.AdItemResponse;
import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.entity.category.Rule;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/** The posting API: post and edit an ad, its rules, title suggestions and price estimate. */
public interface PostingClient {

    @POST("api/v2/items")
    Call<AdItemResponse> postItem(@Body JsonObject item);

    /**
     * The ad's id fills the {itemId} path segment, and the same JSON item shape as postItem goes
     * in the body.
     */
    @PUT("api/v2/items/{itemId}")
    Call<AdItemResponse> editItem(@Path("itemId") String itemId, @Body JsonObject item);

    @POST("api/v2/items/temp")
    Observable<ApiDataResponse<TempAd>> createTempItem(@Body O2OBundle o2OBundle);

    @POST("api/v2/items/o2o")
    Observable<AdItemResponse> createO2OItem(@Body O2OBundle o2OBundle);

    /**
     * Each rule list is grouped under a string key, with several such maps per response.
     */
    @GET("api/v1/posting/rules")
    Observable<ApiDataResponse<List<Map<String, List<Rule>>>>> getPostingRules();

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("api/v1/posting/suggestions")
    Observable<ApiDataResponse<List<Suggestion>>> getSuggestions(@QueryMap Map<String, String> params);

    @GET("api/v1/items/price-prediction")
    Observable<ApiDataResponse<PricePredictionInfoEntity>> getPricePrediction(@QueryMap Map<String, String> params);
}
