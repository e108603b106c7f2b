/*
 * Fetches buyer reviews and review counters from the reviews client and maps the API entities,
 * together with their response metadata, into domain Review and ReviewCounters objects. The five
 * update methods each send a request body holding the role and exactly one changed field, leaving
 * the rest null. They reuse the same single-review mapping for the reply. An exception thrown
 * while mapping ends the returned Single with that error.
 */
package olx.com.delorean.data.repository.datasource.reviews;

import com.syletia.panamera.data.buyers.reviews.entity.FeedbackEntity;
import com.syletia.panamera.data.buyers.reviews.entity.ReviewCounterEntity;
import com.syletia.panamera.data.buyers.reviews.entity.ReviewEntity;
import com.syletia.panamera.data.buyers.reviews.entity.ReviewMetadata;
import com.syletia.panamera.data.buyers.reviews.entity.ReviewRequestBody;
import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.buyers.review.entity.ReviewCounters;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.data.net.ReviewsClient;
import olx.com.delorean.domain.entity.ApiMetadataResponse;

public class ReviewsNetwork implements ReviewsRepository {

    private final ReviewsClient client;

    public ReviewsNetwork(ReviewsClient client) {
        this.client = client;
    }

    @Override
    public Single<Review> getReview(String reviewId, String role, String userId) {
        // The result combines the review's data with the next step and total pages taken from the
        // response metadata.
        return client.getReview(reviewId, role, userId).map(this::mapReviewResponse);

    }

    @Override
    public Single<ReviewCounters> getReviewCounters(String userId) {
        return client.getReviewCounters(userId).map(apiReviewCounterResponse -> {
            // The counts are passed positionally as bad, good, excellent, total; keep this order
            // in step with the ReviewCounters constructor.
            ReviewCounterEntity counter = apiReviewCounterResponse.getData();
                    return new ReviewCounters(
                    counter.getBad(),
                    counter.getGood(),
                    counter.getExcellent(),
                    counter.getTotal());
        });
    }

    @Override
    public Single<List<Review>> getReviews(String role, String userId, int page) {
        return client.getReviews(role, userId, page).map(this::mapReviewResponseList);
    }


    @Override
    public Single<Review> updateBoughtItReview(String id, boolean boughtIt, String role) {
        // Only boughtIt and role are filled. The other update methods follow the same shape, each
        // filling one other slot: moreInfo third, rate fourth, ratings fifth, comments sixth.
        return client.updateReview(id, new ReviewRequestBody(boughtIt,
                role,
                null,
                null,
                null,
                null))
                .map(this::mapReviewResponse);
    }

    @Override
    public Single<Review> updateMoreInfoReview(String id, String moreInfo, String role) {
        return client.updateReview(id, new ReviewRequestBody(null,
                role,
                moreInfo,
                null,
                null,
                null))
                .map(this::mapReviewResponse);
    }

    @Override
    public Single<Review> updateRateReview(String id, String rate, String role) {
        return client.updateReview(id, new ReviewRequestBody(null,
                role,
                null,
                rate,
                null,
                null))
                .map(this::mapReviewResponse);
    }

    @Override
    public Single<Review> updateRatingReview(String id, List<String> ratings, String role) {
        return client.updateReview(id, new ReviewRequestBody(null,
                role,
                null,
                null,
                ratings,
                null))
                .map(this::mapReviewResponse);
    }

    @Override
    public Single<Review> updateToImproveReview(String id, List<String> comments, String role) {
        return client.updateReview(id, new ReviewRequestBody(null,
                role,
                null,
                null,
                null,
                comments))
                .map(this::mapReviewResponse);
    }

    /**
     * Ratings and improvements both come from the same feedback entity, split by toRatings and
     * toImproves.
     */
    private Review mapReviewResponse(ApiMetadataResponse<ReviewEntity, ReviewMetadata> reviewMetadataApiMetadataResponse) {
        ReviewEntity entity = reviewMetadataApiMetadataResponse.getData();
        FeedbackEntity ratingsFeedback = entity.getFeedbackEntity();
        FeedbackEntity improvesFeedback = entity.getFeedbackEntity();
        ReviewMetadata metadata = reviewMetadataApiMetadataResponse.getMetadata();
        // The next step is looked up by name from the response metadata, not from the review
        // entity.
        ReviewStep step = ReviewStep.valueOf(metadata.getNextStep());

        // The ad id is turned into a String with String.valueOf before it reaches the domain
        // Review.
        return new Review(entity.getId(),
                entity.getSellerId(),
                entity.getCreatedAt(),
                entity.getBuyerId(),
                entity.isBoughtIt(),
                String.valueOf(entity.getAdId()),
                ratingsFeedback.toRatings(),
                improvesFeedback.toImproves(),
                entity.getMoreInfo(),
                entity.getRate(),
                step,
                metadata.getTotalPages()
        );
    }

    /**
     * An empty data list yields an empty list. Unlike the single-review mapping, moreInfo and next
     * step are null here. Every review carries the page's total page count, so three entities on a
     * response reporting 5 total pages give three reviews that each hold 5.
     */
    private List<Review> mapReviewResponseList(ApiMetadataResponse<List<ReviewEntity>, ReviewMetadata> apiResponse) {
        List<ReviewEntity> entities = apiResponse.getData();
        List<Review> reviews = new ArrayList<>();

        for (ReviewEntity entity : entities) {
            Review review = new Review(entity.getId(),
                    entity.getSellerId(),
                    entity.getCreatedAt(),
                    entity.getBuyerId(),
                    entity.isBoughtIt(),
                    String.valueOf(entity.getAdId()),
                    entity.getFeedbackEntity().toRatings(),
                    entity.getFeedbackEntity().toImproves(),
                    null, //  more_info
                    entity.getRate(),
                    null,
                    apiResponse.getMetadata().getTotalPages()
            );
            reviews.add(review);
        }

        return reviews;
    }
}
