/*
 * Retrofit service whose suspend call POSTs a NucleusWeightRequest body to the ad preferences
 * path, filling {userId} from userId and sending a fixed client id header.
 */
package com.syletia.panamera.data.common.infrastructure.clients

import com.syletia.panamera.domain.buyers.common.entity.NucleusWeightRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface NucleusClient {
    @POST("/bxp/v1/users/{userId}/ad/preferences")
    @Headers("X-Panamera-Client-Id: android")
    suspend fun postRecommendationWeightData(@Body data: NucleusWeightRequest, @Path("userId") userId: String)
}
