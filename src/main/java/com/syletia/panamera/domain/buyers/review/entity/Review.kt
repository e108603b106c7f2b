/*
 * Raw review record; the mapper reads its date, seller, rate, page count and selected feedback
 * options.
 */
package com.syletia.panamera.domain.buyers.review.entity

data class Review(
    val id: String,
    val sellerId: String,
    val date: String?,
    val buyerId: String,
    val boughtIt: Boolean,
    val adId: String,
    val rating: List<Feedback>,
    val toImprove: List<Feedback>,
    val moreInfo: String?,
    val rate: String?,
    val step: ReviewStep?,
    val totalPages: Int?
)
