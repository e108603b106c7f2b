/*
 * Callbacks the presenter makes on the screen: set up, list markets, return a choice.
 */
package com.syletia.panamera.presentation.splash.country

import app.market.Market

interface CountrySelectionView {
    fun setUpView()
    fun showCountries(countries: List<Market>)
    fun onMarketSelected(market: Market)
}
