/*
 * Reads a user's seller reviews and review counters, and reads or updates one buyer's review of a
 * seller for an ad. Each call returns an RxJava Single decoded into ApiMetadataResponse, with
 * review metadata beside the data. The counters call is the exception and uses ApiDataResponse.
 */
package olx.com.delorean.data.net;

import com.syletia.panamera.data.buyers.reviews.entity.ReviewCounterEntity;
import com.syletia.panamera.data.buyers.reviews.entity.ReviewEntity;
import com.syletia.panamera.data.buyers.reviews.entity.ReviewMetadata;
import com.syletia.panamera.data.buyers.reviews.entity.ReviewRequestBody;

import io.reactivex.Single;

import java.util.List;

import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.entity.ApiMetadataResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReviewsClient {

    /**
     * The rate is sent in the path as text and the page as a query parameter, so each page is a
     * separate request.
     */
    @GET("/api/v1/users/{userId}/reviews/seller/rate/{rate}")
    Single<ApiMetadataResponse<List<ReviewEntity>, ReviewMetadata>> getReviews(@Path("userId") String userId,
                                                                            @Path("rate") String rate,
                                                                            @Query("page") int page);

    @GET("/api/v1/users/{userId}/reviews/seller/counters")
    Single<ApiDataResponse<ReviewCounterEntity>> getReviewCounters(@Path("userId") String userId);

    @GET("/api/v1/users/{buyerId}/reviews/{sellerId}/ads/{adId}")
    Single<ApiMetadataResponse<ReviewEntity, ReviewMetadata>> getReview(
        @Path("buyerId") String buyerId,
        @Path("sellerId") String sellerId,
        @Path("adId") String adId
        );

    /**
     * This path has no leading "/", unlike the others here, so it resolves under the base URL's
     * path.
     */
    @PATCH("api/v1/reviews/{id}")
    Single<ApiMetadataResponse<ReviewEntity, ReviewMetadata>> updateReview(
        @Path("id") String id,
        @Body ReviewRequestBody reviewRequestBody
    );
}
