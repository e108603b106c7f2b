package com.solrarel.ragnarok.domain.utils.makeOffer

/** The make-offer screen's price prediction helper. */
interface PredictOffer
