/*
 * Turns country records into Market objects, either from a country list or from a general
 * configuration that refreshes an existing market. Both paths copy the same identity fields and
 * build a MarketConfiguration through one of two private overloads. The overloads differ only in
 * where the notification hub URL comes from.
 */
package com.syletia.panamera.data.common.infrastructure.mappers

import app.market.Market
import app.market.MarketConfiguration
import java.util.Locale
import olx.com.delorean.domain.entity.Country
import olx.com.delorean.domain.entity.general_configuration.GeneralConfiguration

class MarketMapper {

    /**
     * Maps the countries in input order, one market per country, and an empty list yields an empty
     * list.
     */
    fun mapFromCountries(countries: List<Country>): List<Market> {
        return countries.map { mapFromCountry(it) }
    }

    /**
     * The ISO code is uppercased with the root locale, so "in" becomes "IN". A fresh
     * country has no place description, so it starts as null.
     */
    fun mapFromCountry(country: Country): Market {
        return Market(
            name = country.name,
            siteCode = country.siteCode,
            isoCode = country.isoCode.uppercase(Locale.ROOT),
            callingCode = country.callingCode,
            defaultLocation = country.map,
            placeDescription = null,
            configuration = getMarketConfiguration(country)
        )
    }

    /**
     * Rebuilds the market from the configuration's country but carries over placeDescription from
     * existingMarket, which mapFromCountry never sets, so a place chosen earlier survives a
     * configuration refresh.
     */
    fun mapFromGeneralConfiguration(generalConfiguration: GeneralConfiguration, existingMarket: Market): Market {
        val country = generalConfiguration.location.country
        return Market(
            name = country.name,
            siteCode = country.siteCode,
            isoCode = country.isoCode.uppercase(Locale.ROOT),
            callingCode = country.callingCode,
            defaultLocation = country.map,
            placeDescription = existingMarket.placeDescription,
            configuration = getMarketConfiguration(country, generalConfiguration)
        )
    }

    /**
     * The API and statics URLs join the country's protocol and domain with "://", and the
     * remaining fields are copied unchanged.
     */
    private fun getMarketConfiguration(country: Country): MarketConfiguration {
        return MarketConfiguration(
            apiUrl = "${country.protocol}://${country.apiDomain}",
            staticsUrl = "${country.protocol}://${country.staticsDomain}",
            chatDomain = country.chatDomain,
            chatApiDomain = country.chatApiDomain,
            allowedDomains = country.allowedDomains,
            zendeskUrl = country.zendeskUrl,
            notificationHubUrl = country.notificationHubUrl,
            privacyLinks = country.privacyLinks,
            learnMoreUrl = country.reskinningLearnMoreURL
        )

    }

    /**
     * Same as the single-argument overload except for the notification hub URL. It comes from the
     * general configuration instead of the country and is null when that configuration has no
     * notification hub.
     */
    private fun getMarketConfiguration(country: Country, configuration: GeneralConfiguration): MarketConfiguration {
        return MarketConfiguration(
            apiUrl = "${country.protocol}://${country.apiDomain}",
            staticsUrl = "${country.protocol}://${country.staticsDomain}",
            chatDomain = country.chatDomain,
            chatApiDomain = country.chatApiDomain,
            allowedDomains = country.allowedDomains,
            zendeskUrl = country.zendeskUrl,
            notificationHubUrl = configuration.notificationHub?.url,
            privacyLinks = country.privacyLinks,
            learnMoreUrl = country.reskinningLearnMoreURL
        )
    }
}
