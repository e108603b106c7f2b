/*
 * Rebuilds a Market from values stored under legacy keys in the key-value client, and exposes them
 * through a MigrationSource that is created once, on first access. hasLegacyValue checks only for
 * the country key. getLegacyValue parses that JSON into a Country, maps it to a Market, and
 * attaches the stored place description when one is present.
 */
package app.services

import app.market.Market
import com.google.gson.reflect.TypeToken
import com.syletia.panamera.data.common.infrastructure.mappers.MarketMapper
import com.syletia.panamera.data.common.infrastructure.repository.MigrationSource
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription
import app.services.ServiceLocator.keyValueClient
import app.services.ServiceLocator.logService
import olx.com.delorean.domain.entity.Country

object MarketMigration {

    val selectedMarketMigrationSource: MigrationSource<Market> by lazy(MigrationSourceFactory)

    private object MigrationSourceFactory : () -> MigrationSource<Market> {
        override fun invoke() = LegacyMigrationSource()
    }

    private class LegacyMigrationSource : MigrationSource<Market> {

        override fun hasLegacyValue(): Boolean {
            return keyValueClient.value.contains("country_domain")
        }

        override fun getLegacyValue(): Market {
            try {
                val gson = JsonUtils.getCustomGson()
                // Uses an empty default when the key is absent, so callers check hasLegacyValue
                // first; a null parse result fails at the !! below and lands in the catch.
                val countryDomainJson = keyValueClient.value.getStringPreference("country_domain", "")
                val country = gson.fromJson<Country>(countryDomainJson, CountryTypeToken().type)
                val mapper = MarketMapper()
                val market = mapper
                        .mapFromCountry(country!!)

                // The place is optional; without this key the market keeps whatever place
                // description the mapper gave it.
                if (keyValueClient.value.contains("panamera_country_place")) {
                    val jsonPlace = keyValueClient.value.getStringPreference("panamera_country_place", "")
                    val place = JsonUtils.getCustomGson().fromJson<PlaceDescription>(jsonPlace, PlaceTypeToken().type)
                    market.withPlaceDescription(place)
                }
                return market
            } catch(throwable: Throwable) {
                logService.log(keyValueClient.value
                        .getStringPreference("country_domain", ""))
                logService.logException(throwable)
                throw throwable
            }
        }

        /**
         * Subclassing TypeToken keeps the target type available to Gson's fromJson.
         */
        private class CountryTypeToken : TypeToken<Country>()

        private class PlaceTypeToken : TypeToken<PlaceDescription>()
    }
}
