/*
 * Holds one review's date, seller id, feedback text, optional rate and page total.
 */
package com.syletia.panamera.domain.buyers.review.entity

data class ShowReview(
    val date:Long,
    val sellerId:String,
    val feedback:String,
    val rate:String?,
    val totalPages:Int?
    )
