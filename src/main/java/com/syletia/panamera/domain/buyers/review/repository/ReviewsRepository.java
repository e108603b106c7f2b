package com.syletia.panamera.domain.buyers.review.repository;

import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.buyers.review.entity.ReviewCounters;

import j.d.a0;

import java.util.List;

/**
 * Each update method targets one review by id and sends a message along with the single field it
 * changes.
 */
public interface ReviewsRepository {

    a0<ReviewCounters> getReviewCounters(String userId);

    /**
     * The role and page together select which slice of the reviewed user's reviews comes back.
     */
    a0<List<Review>> getReviews(String reviewedUserId, String role, int page);

    a0<Review> updateRateReview(String reviewId, String rate, String message);

    a0<Review> getReview(String reviewedUserId, String authorUserId, String role);

    a0<Review> updateMoreInfoReview(String reviewId, String moreInfo, String message);

    a0<Review> updateBoughtItReview(String reviewId, boolean boughtIt, String message);

    a0<Review> updateToImproveReview(String reviewId, List<String> toImprove, String message);

    a0<Review> updateRatingReview(String reviewId, List<String> ratings, String message);
}
