/*
 * Fetches the posting feature list for an app version through Retrofit.
 */
package com.syletia.panamera.data.seller.network_client

import com.syletia.panamera.domain.seller.posting.entity.config.FeatureRootResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The posting feature configuration API.
 */
interface PostingFeatureConfigClient {

    /**
     * A null variant leaves the variant parameter out of the query.
     */
    @GET("api/v1/posting/features")
    fun getFeatures(
        @Query("app_version") appVersion: String,
        @Query("variant") variant: String?
    ): Observable<FeatureRootResponse>
}
