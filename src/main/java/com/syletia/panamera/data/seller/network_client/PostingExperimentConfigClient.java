/*
 * Fetches one posting experiment's settings as raw JSON and leaves the reading to the caller.
 */
package com.syletia.panamera.data.seller.network_client;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The posting experiments' configuration: one object of settings per experiment variant. */
public interface PostingExperimentConfigClient {

    /**
     * The id goes into the path, and locale and variant go into the query; Retrofit leaves a null
     * one out of the URL.
     */
    @GET("api/v1/posting/experiments/{experimentId}")
    Observable<JsonObject> getExperimentConfig(@Path("experimentId") String experimentId,
                                               @Query("locale") String locale,
                                               @Query("variant") String variantId);
}
