/*
 * Declares data access for user reviews, with each result as an RxJava Single. It covers review
 * counters for a user, paged review lists for a reviewed user and role, and one review looked up
 * by reviewed and author user. It also holds several partial updates that each change one part of
 * a review by id and carry a message.
 */
package com.syletia.panamera.domain.buyers.review.repository;

import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.buyers.review.entity.ReviewCounters;

import io.reactivex.Single;

import java.util.List;

public interface ReviewsRepository {

    Single<ReviewCounters> getReviewCounters(String userId);

    Single<List<Review>> getReviews(String reviewedUserId, String role, int page);

    Single<Review> updateRateReview(String reviewId, String rate, String message);

    Single<Review> getReview(String reviewedUserId, String authorUserId, String role);

    Single<Review> updateMoreInfoReview(String reviewId, String moreInfo, String message);

    Single<Review> updateBoughtItReview(String reviewId, boolean boughtIt, String message);

    Single<Review> updateToImproveReview(String reviewId, List<String> toImprove, String message);

    Single<Review> updateRatingReview(String reviewId, List<String> ratings, String message);
}
