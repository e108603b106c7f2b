/*
 * Fetches an ad's question cloud with four query parameters, which QuestionCloudRequest also
 * holds.
 */
package com.solrarel.ragnarok.core.network.contracts;

import com.solrarel.ragnarok.core.network.responses.QuestionCloudResponse;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The questions a buyer may put about an ad.
 */
public interface QuestionCloudApi {

    /**
     * Retrofit leaves out any query parameter passed as null, so a missing value drops its key
     * from the URL.
     */
    @GET("v1/questions")
    Flowable<QuestionCloudResponse> getQuestions(@Query("ad_id") String adId, @Query("category_id") String categoryId,
                                                 @Query("peer_id") String peerId, @Query("sender_type") String senderType);
}
