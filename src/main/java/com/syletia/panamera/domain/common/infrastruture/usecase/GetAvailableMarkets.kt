/*
 * Use case that returns the market list by delegating to an AvailableMarkets repository held
 * behind Lazy.
 */
package com.syletia.panamera.domain.common.infrastruture.usecase

import com.syletia.panamera.domain.common.infrastruture.repository.AvailableMarkets

import app.market.Market

import io.reactivex.Single

class GetAvailableMarkets(
    private val availableMarkets: Lazy<AvailableMarkets>
) {
    /**
     * Reading Lazy.value creates the repository on the first call and reuses it on later calls.
     */
    operator fun invoke(): Single<List<Market>> = availableMarkets.value.getMarkets()
}
