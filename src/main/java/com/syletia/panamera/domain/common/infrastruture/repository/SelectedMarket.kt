/*
 * Contract for storing and clearing the chosen market, where isAvailable lets callers check before
 * calling getMarket, which returns a non-null Market.
 */
package com.syletia.panamera.domain.common.infrastruture.repository

import app.market.Market

interface SelectedMarket {

    fun getMarket(): Market

    fun setMarket(market: Market)

    fun isAvailable(): Boolean
    fun clearData()

    object MarketNotSelected : RuntimeException()
}
