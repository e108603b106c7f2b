/*
 * Per-rate review counts for bad, good and excellent, plus a total.
 */
package com.syletia.panamera.domain.buyers.review.entity

data class ReviewCounters(
    val bad: Int,
    val good: Int,
    val excellent: Int,
    val total: Int
)
