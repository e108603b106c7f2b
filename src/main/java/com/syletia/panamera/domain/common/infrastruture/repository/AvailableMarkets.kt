package com.syletia.panamera.domain.common.infrastruture.repository

import app.market.Market

import j.d.a0

interface AvailableMarkets {

    fun getMarkets(): a0<List<Market>>
    fun updateMarket(): a0<List<Market>>

    /**
     * A Kotlin object, so every throw reuses one shared instance and stack trace.
     */
    object NoMarketsAvailable : RuntimeException()
}
