package com.solrarel.ragnarok.domain.utils.makeOffer

import com.solrarel.ragnarok.api.logging.LogService2

/** The PredictOffer the chat module provides. */
class PredictOfferHelper(private val logService: LogService2) : PredictOffer {

    /** Takes the first number of the message; thousands separators (. , space) inside it are dropped. */
    override fun getOfferDetails(message: String): InputOfferDetails {
        val match = Regex("\\d+(?:[., ]\\d{3})*").find(message)
        val digits = match?.value?.filter { it.isDigit() } ?: ""
        return InputOfferDetails(digits)
    }
}
