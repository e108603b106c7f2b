/*
 * Shows the available markets and returns the chosen one to the calling activity. The presenter is
 * built lazily, given this fragment as its view on every resume, started then, and stopped on
 * every pause, so loading runs only while the screen is visible. The presenter calls setUpView,
 * then either showCountries or, when there is exactly one market, onMarketSelected directly. A tap
 * in the list also goes through the presenter and reaches the same onMarketSelected.
 */
package com.syletia.panamera.presentation.splash.country

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import app.market.Market
import app.services.ServiceLocator
import com.norravia.pk.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.details.CountryAdapter

class CountrySelectionFragment : Fragment(), CountryAdapter.CountrySelectListener, CountrySelectionView {

    val presenter by lazy {
        CountrySelectionPresenter(
            getAvailableMarkets = ServiceLocator.getAvailableMarketsUseCase
        )
    }

    override fun onCountrySelected(market: Market) = presenter.selectMarket(market)

    override fun onMarketSelected(market: Market) {
        val data = Intent()
        // The chosen market is handed back to the caller in serialized form
        val marketConfig = Gson().toJson(market)
        data.putExtra("country", marketConfig)
        // The fragment must still be attached here. The caller receives RESULT_OK and reads the
        // market from the "country" extra.
        activity!!.setResult(Activity.RESULT_OK, data)
        activity!!.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_country_selection, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        presenter.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.setView(this)
        presenter.start()
        // Setting even a null listener makes the loading view clickable, so it absorbs touches
        // meant for the views beneath it.
        requireView().findViewById<View>(R.id.loading)!!.setOnClickListener(null)
    }

    override fun setUpView() {
        val list = requireView().findViewById<RecyclerView>(R.id.list)!!
        list.setHasFixedSize(true)
        list.itemAnimator = DefaultItemAnimator()
        val layoutManager = LinearLayoutManager(activity)
        list.layoutManager = layoutManager
        requireView().findViewById<TextView>(R.id.subtitle)!!.text = getString(R.string.on_boarding_second_subtitle, "Bazaarly")
    }

    override fun showCountries(countries: List<Market>) {
        // A new adapter is built on every call, so each start replaces the earlier list instead of
        // adding to it.
        val adapter = CountryAdapter()
        adapter.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.list)!!.adapter = adapter
        adapter.setItems(countries)
    }
}
