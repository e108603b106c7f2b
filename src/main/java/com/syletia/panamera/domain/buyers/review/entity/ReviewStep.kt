/*
 * Names the steps of a buyer review, from BEGIN through FINISH, plus ERROR.
 */
package com.syletia.panamera.domain.buyers.review.entity

enum class ReviewStep {
    BEGIN,
    BAD_RATING,
    GOOD_RATING,
    EXCELLENT_RATING,
    BAD_TO_IMPROVE,
    GOOD_TO_IMPROVE,
    BOUGHT_IT,
    MORE_INFO,
    FINISH,
    ERROR
}
