package com.solrarel.ragnarok.domain.utils.makeOffer

/**
 * The offer found in a message the user typed: the price it names.
 */
data class InputOfferDetails(val offerValue: String)
