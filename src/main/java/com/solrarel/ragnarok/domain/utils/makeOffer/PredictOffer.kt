package com.solrarel.ragnarok.domain.utils.makeOffer

/** The make-offer screen's price prediction helper. */
interface PredictOffer {
    /** The amount a typed message names, digits only; empty when it names none. */
    fun getOfferDetails(message: String): InputOfferDetails
}
