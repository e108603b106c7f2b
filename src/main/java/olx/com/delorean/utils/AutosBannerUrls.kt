/*
 * Holds two fixed relative GIF paths for the autos banner, one for CMC cities and one for all
 * others, exposed through getters.
 */
package olx.com.delorean.utils

class AutosBannerUrls {
    companion object {
        private val nonCmcCityBannerUrl = "/olxin/autos/landingPage/v1/light/autos_banner_non_cmc_city.gif"
        private val cmcCityBannerUrl = "/olxin/autos/landingPage/v1/light/autos_banner_cmc_city.gif"

        fun getCmcCityBannerUrl(): String = cmcCityBannerUrl
        fun getNonCmcCityBannerUrl(): String = nonCmcCityBannerUrl
    }
}
