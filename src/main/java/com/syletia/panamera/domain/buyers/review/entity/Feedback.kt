/*
 * One feedback option: a key, its display text and whether it was chosen.
 */
package com.syletia.panamera.domain.buyers.review.entity

data class Feedback(
    val key: String,
    val message: String,
    val selected: Boolean
)
