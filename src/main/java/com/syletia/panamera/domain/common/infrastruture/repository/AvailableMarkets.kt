/*
 * Contract for fetching or refreshing the market list, with each result delivered as an RxJava
 * Single.
 */
package com.syletia.panamera.domain.common.infrastruture.repository

import app.market.Market

import io.reactivex.Single

interface AvailableMarkets {

    fun getMarkets(): Single<List<Market>>
    fun updateMarket(): Single<List<Market>>

    object NoMarketsAvailable : RuntimeException()
}
