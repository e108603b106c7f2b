package com.syletia.panamera.domain.buyers.listings.entity.ad_listing

/** A bundle's "see all" action: its label and the search it opens (one value per parameter). */
data class CallToActionBundle(
    val type: String,
    val label: String,
    val query: Map<String, String>
)
