/*
 * Loads the available markets on an io thread and drives the view with the result on the main
 * thread. setView must come before start, because start calls setUpView at once and later calls
 * showCountries or onMarketSelected. stop disposes any pending load, so no result reaches the view
 * after a pause. A list of exactly one market skips the picker.
 */
package com.syletia.panamera.presentation.splash.country

import app.market.Market
import com.syletia.panamera.domain.common.infrastruture.usecase.GetAvailableMarkets
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import olx.com.delorean.domain.presenter.BasePresenter

class CountrySelectionPresenter(
        private val getAvailableMarkets: GetAvailableMarkets
) : BasePresenter<CountrySelectionView>(), CountrySelectionPresenterContract {

    /**
     * Shared by start and stop. clear, unlike dispose, leaves the container usable, so a later
     * start can add a new load.
     */
    private val disposables = CompositeDisposable()

    override fun start() {
        view.setUpView()
        disposables.add(
                getAvailableMarkets()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ marketsList ->
                            // A single available market is selected without asking
                            if (marketsList.size == 1) {
                                selectMarket(marketsList[0])
                            } else {
                                // An empty list also ends here and shows a picker with no entries.
                                view.showCountries(marketsList)
                            }
                        }, {
                            // A failed load leaves the screen as it is; the next start loads again.
                        })
        )
    }

    override fun stop() {
        disposables.clear()
        super.stop()
    }

    fun selectMarket(market: Market) {
        view.onMarketSelected(market)
    }
}
