package com.syletia.panamera.domain.buyers.review.repository

/**
 * The texts a review summary is made of, in the user's language.
 */
interface ReviewsResourcesRepository {
    fun getBadFeedbackText(): String

    fun getExcellentFeedbackText(): String

    fun getGoodFeedbackText(): String

    fun getOnlyRatingFeedbackText(first: String, last: String): String

    fun getOnlyToImproveFeedbackText(first: String, last: String): String

    fun getOnlyOneToImproveFeedback(first: String): String
}
