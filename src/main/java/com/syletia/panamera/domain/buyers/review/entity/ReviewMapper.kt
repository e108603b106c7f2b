/*
 * Turns raw reviews into display reviews, one per input and in the same order. Each gets a
 * millisecond timestamp from its ISO date, the seller id, the raw rate, the page count and one
 * feedback sentence. That sentence is built from the selected feedback messages, or from the rate
 * when nothing is selected, using wording from the resources repository.
 */
package com.syletia.panamera.domain.buyers.review.entity

import com.syletia.panamera.domain.buyers.review.repository.ReviewsResourcesRepository

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReviewMapper(private val reviewsResourcesRepository: ReviewsResourcesRepository) {
    private val ISO_PATTERN_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * The pattern has no zone or fraction, and parse(String) ignores trailing text, so times are
     * read in the default time zone.
     */
    private val isoDateFormatter = SimpleDateFormat(ISO_PATTERN_FORMAT, Locale.US)

    /**
     * Rejoins the messages and splits them again on ", ", then groups items containing a period as
     * written and the rest as not written. Example: ["Polite", "Fast reply. Thanks"] gives
     * "Polite" and "Fast reply. Thanks". The flag only picks the improvement template over the
     * rating template.
     */
    private fun formatFeedbackText(list: List<String>, lowerCase: Boolean = false): String {

        val allFeedbackToString = list.joinToString(postfix = "")
        val allFeedbackList =
            allFeedbackToString.split(", ")

        // Feedback items containing a period are grouped apart from the others
        val notWrittenFeedbackList = allFeedbackList.filter { !it.contains(".") }
        val writtenFeedbackList = allFeedbackList.filter { it.contains(".") }

        val notWrittenFeedback = notWrittenFeedbackList.joinToString()
        val writtenFeedback = writtenFeedbackList.joinToString()
        return if (lowerCase)
            reviewsResourcesRepository.getOnlyToImproveFeedbackText(notWrittenFeedback, writtenFeedback)
        else
            reviewsResourcesRepository.getOnlyRatingFeedbackText(notWrittenFeedback, writtenFeedback)
    }

    /**
     * Falls back to the current time when the date is null or cannot be parsed.
     */
    private fun getCreationDate(date: String?): Long =
        parseDateFromIso(date)?.let {
            it.time
        } ?: System.currentTimeMillis()


    /**
     * Expects a lowercased rate; unknown or absent rates give an empty string.
     */
    private fun getRateText(rate: String): String = when (rate) {
        "bad" -> reviewsResourcesRepository.getBadFeedbackText()
        "good" -> reviewsResourcesRepository.getGoodFeedbackText()
        "excellent" -> reviewsResourcesRepository.getExcellentFeedbackText()
        else -> ""
    }

    private fun mapFeedbackMessage(rating: List<Feedback>, toImprove: List<Feedback>, rate: String?): String {
        val ratingSelected = rating.filter { it.selected }.map { it.message }
        val toImproveSelected = toImprove.filter { it.selected }.map { it.message }
        val ratingRate = rate ?: ""
        // With nothing selected, the rate text is used. One rating selection returns its message
        // alone, even if improvements are also selected. Otherwise one improvement uses the
        // single-improvement template, so two ratings plus one improvement drop the ratings. In
        // all other cases each list with two or more selections is formatted, and the two parts
        // are joined by a space.
        return if (ratingSelected.isEmpty() && toImproveSelected.isEmpty()) getRateText(ratingRate.lowercase(Locale.getDefault())) else
            when {

                ratingSelected.size == 1 -> {
                    ratingSelected.joinToString(postfix = "")
                }
                toImproveSelected.size == 1 -> {
                    val toImproveOnlyOneFeedback = toImproveSelected.joinToString(postfix = "")
                    reviewsResourcesRepository.getOnlyOneToImproveFeedback(toImproveOnlyOneFeedback)
                }
                else -> {

                    val ratingText = if (ratingSelected.size > 1)
                        formatFeedbackText(ratingSelected) else ""

                    val toImproveText = if (toImproveSelected.size > 1)
                        formatFeedbackText(toImproveSelected, true) else ""
                    "$ratingText $toImproveText".trim()
                }
            }
    }

    private fun mapFromReview(review: Review) =
        review.run {
            ShowReview(
                getCreationDate(date), sellerId, mapFeedbackMessage(rating, toImprove, rate), rate, totalPages
            )
        }

    private fun parseDateFromIso(date: String?): Date? =
        try {
            date?.let { isoDateFormatter.parse(it) }
        } catch (e: ParseException) {
            null
        }

    fun mapFromReviews(reviews: List<Review>): List<ShowReview> =
        reviews.map { mapFromReview(it) }
}
