/*
 * Mutable data holder for an offer bubble's appearance; only rejectedPrice, offerReview and
 * sendOfferEnable have defaults, so every other field must be passed when constructing.
 */
package com.solrarel.ragnarok.domain.entity.makeoffer

data class OfferBubbleAttributes(
    var offerSuggestion: Int,
    var rejectedPrice: String = "",
    var offerSuggestionColor: Int,
    var offerReview: String = "",
    var offerIcon: Int,
    var offerIconVisibility: Int,
    var seeProductIcon: Int,
    var clOfferFeedbackColor: Int,
    var sendOfferEnable: Boolean = false,
    var sellerOfferLayout: Boolean,
    var rejectedPriceLayout: Boolean,
    var priceSuggestionLayout: Boolean,
    var offerReviewVisibility: Int)
