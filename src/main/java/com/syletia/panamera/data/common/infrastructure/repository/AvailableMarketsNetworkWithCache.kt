/*
 * Supplies the list of markets for this app, either from the bundled countries.json asset or from
 * a remote countries endpoint, and keeps the selected market in step with that list. getMarkets
 * must run before anything else, since it creates the Gson and AssetManager used to read the
 * asset. The network path also reads the asset when the response has no countries. The last
 * network result is cached in marketList, which updateMarket reuses to refresh the selection
 * without another request.
 */
package com.syletia.panamera.data.common.infrastructure.repository

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import app.market.Market
import com.google.gson.Gson
import com.syletia.panamera.data.common.infrastructure.mappers.MarketMapper
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings
import com.syletia.panamera.domain.common.infrastruture.repository.AvailableMarkets
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket
import com.syletia.panamera.domain.common.service.repository.LogService
import io.reactivex.Single
import java.io.InputStream
import olx.com.delorean.data.entity.location.CountriesBaseResponse
import olx.com.delorean.data.entity.location.CountriesResponse
import olx.com.delorean.domain.entity.Country
import retrofit2.http.GET
import retrofit2.http.Query

class AvailableMarketsNetworkWithCache(private val context: Context,
                                    private val appId: String,
                                    private val remoteClient: RemoteClient,
                                    private val selectedMarket: SelectedMarket,
                                    private val logService: LogService,
                                    private val applicationSettings: ApplicationSettings): AvailableMarkets {

    lateinit var gson: Gson
    /**
     * Set only by a successful network mapping, so the bundled list that getMarkets may return is
     * never stored here.
     */
    private var marketList: List<Market> = mutableListOf()
    private val FILE_NAME = "countries.json"

    interface RemoteClient {
        @GET("countries/")
        fun getMarkets(@Query("appId") appId: String): Single<CountriesResponse>
    }

    private fun getAvailableMarketsFromPreference(): CountriesBaseResponse {

        return gson.fromJson(
                getAvailableMarketsInputStream()
                        .bufferedReader().use { it.readText() },
                CountriesBaseResponse::class.java
        )

    }

    private lateinit var assetManager: AssetManager

    private fun getAvailableMarketsInputStream(): InputStream = assetManager.open(FILE_NAME)

    /**
     * Picks the first app entry whose appId matches. With no match the indexing throws: getMarkets
     * catches this, and inside the network map it becomes an error of the Single.
     */
    private fun getMarketConfigBasedOnAppIdFromPreference(): List<Country>{
        return getAvailableMarketsFromPreference().apps.filter { it.appId == appId }[0].countries
    }

    /**
     * setPreference is true only when called from updateMarket, so the fetch made by getMarkets
     * never changes the selected market.
     */
    private fun getMarketsFromNetwork(setPreference: Boolean): Single<List<Market>> {

        return remoteClient.getMarkets(appId)
                .map { response ->

                    // Fall back to the bundled countries when the response has none
                    marketList = if (response?.countries != null && response.countries!!.size > 0) {
                        MarketMapper().mapFromCountries(response.countries)
                    } else {
                        MarketMapper().mapFromCountries(getMarketConfigBasedOnAppIdFromPreference())
                    }

                    if (setPreference) {
                        setMarketToPreferences(marketList)
                    }

                    marketList

                }

    }

    /**
     * An already selected market is replaced by the list entry with the same ISO code, so its
     * stored fields are refreshed, and if no entry matches the selection stays as it was. With
     * nothing selected the first market is taken, and an empty list changes nothing.
     */
    private fun setMarketToPreferences(list: List<Market>) {

        if (list.isNotEmpty()) {

            if (selectedMarket.isAvailable()) {
                val marketsTemp = list.filter { it.isoCode == selectedMarket.getMarket().isoCode }

                if (!marketsTemp.isNullOrEmpty()) {
                    selectedMarket.setMarket(marketsTemp[0])
                }
            }
            else {
                selectedMarket.setMarket(list[0])
            }
        }

    }

    /**
     * A failure while reading or parsing the asset is logged, and the network is used instead.
     */
    override fun getMarkets(): Single<List<Market>> {
        gson = Gson()
        assetManager = context.assets

        return try {
            var markets = MarketMapper().mapFromCountries(getMarketConfigBasedOnAppIdFromPreference())

            // The bundled markets are used only on staging; otherwise they are fetched
            if (!applicationSettings.isOnStaging() || markets.isEmpty())
                getMarketsFromNetwork(false)
            else
                Single.just(markets)
        } catch (e: Exception) {
            logService.log(
                Log.ERROR,"EXCEPTION", "Location.market.example Exception : ${e.message}")
            getMarketsFromNetwork(false)
        }
    }

    override fun updateMarket(): Single<List<Market>> {

        return if (marketList.isNotEmpty()) {
            setMarketToPreferences(marketList)

            Single.just(marketList)
        }
         else
            getMarketsFromNetwork(true)

    }

}
