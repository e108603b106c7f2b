package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.api.logging.LogService2

/** The PredictOffer the chat module provides. */
class PredictOfferHelper(private val logService: LogService2) : PredictOffer
