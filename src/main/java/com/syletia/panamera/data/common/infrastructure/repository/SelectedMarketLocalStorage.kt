/*
 * Stores the chosen market in a local client. isAvailable means a value is stored, and getMarket
 * throws MarketNotSelected without one, so callers check isAvailable first. clearData empties
 * everything the client holds.
 */
package com.syletia.panamera.data.common.infrastructure.repository

import app.market.Market
import com.syletia.panamera.data.common.infrastructure.clients.LocalClient
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket

class SelectedMarketLocalStorage(private val localClient: LocalClient<Market>,
                                 ): SelectedMarket {

    override fun setMarket(value: Market) {
        this.localClient.value = value
    }

    override fun getMarket(): Market {
        if (!isAvailable()) {
            throw SelectedMarket.MarketNotSelected
        }
        return this.localClient.value
    }

    override fun isAvailable(): Boolean = this.localClient.hasValue()

    override fun clearData() = this.localClient.clearAll()
}
