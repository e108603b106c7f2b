/*
 * Loads a user's reviews for one rate and page, then maps and orders them. The repository is
 * wrapped in Kotlin Lazy, so it is only resolved on the first call. Each result gets a new
 * ReviewMapper built from the resources repository.
 */
package com.syletia.panamera.domain.buyers.review.usecase

import com.syletia.panamera.domain.buyers.review.entity.ReviewMapper
import com.syletia.panamera.domain.buyers.review.entity.ShowReview
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository
import com.syletia.panamera.domain.buyers.review.repository.ReviewsResourcesRepository
import io.reactivex.Single

class FetchReviews(
    private val reviewsRepository: Lazy<ReviewsRepository>,
    private val reviewsResourcesRepository: ReviewsResourcesRepository
) {
    operator fun invoke(userId: String, rate: Rate, page: Int): Single<List<ShowReview>> {
        return reviewsRepository.value.getReviews(userId, rate.name, page)
            .map {
                // Sorting by date descending puts the newest first, so dates 100, 300, 200 come
                // out as 300, 200, 100.
                ReviewMapper(reviewsResourcesRepository).mapFromReviews(it)
                    .sortedByDescending { show -> show.date }
            }
    }

    /**
     * The repository receives the constant's name, so GOOD is sent as "GOOD".
     */
    enum class Rate {
        BAD, GOOD, EXCELLENT
    }

}
