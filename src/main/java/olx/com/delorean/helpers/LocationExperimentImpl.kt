/*
 * Answers feature-flag questions using only the current market code from MarketUtils, and keeps no
 * state. Most location experiments share one gate, isLocationExperimentAllowed, which is true for
 * "olxin", "olxid", "olxpk" or any Latam market. Other flags check one or a few markets each, and
 * the last three methods return fixed values that do not depend on the market.
 */
package olx.com.delorean.helpers

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment
import java.util.Locale
import olx.com.delorean.utils.CarPartUtils
import olx.com.delorean.utils.MarketUtils

class LocationExperimentImpl : ILocationExperiment {
    override fun isLocationOnboardingScreenExperimentEnabled(): Boolean {
        return isLocationExperimentAllowed()
    }

    /**
     * Narrower than the shared gate, because "olxpk" and the Latam markets are excluded.
     */
    override fun isADPVExperimentEnabled() = MarketUtils.isCurrentMarket("olxid") ||
            MarketUtils.isCurrentMarket("olxin")

    /**
     * Changing this list switches all the location experiments that delegate here at once.
     */
    private fun isLocationExperimentAllowed(): Boolean {
        return MarketUtils.isCurrentMarket("olxin") ||
                MarketUtils.isCurrentMarket("olxid") ||
                MarketUtils.isCurrentMarket("olxpk") ||
                MarketUtils.isLatamMarket()
    }

    override fun isCurrentLocationLabelExperimentEnabled(): Boolean {
        return isLocationExperimentAllowed()
    }

    override fun isAasaanJobIntegrationEnable() = MarketUtils.isCurrentMarket("olxin")

    /**
     * Only these three market codes enable it, and the Latam check is not used here.
     */
    override fun isProperatiIntegrationEnable(): Boolean {
        return MarketUtils.isCurrentMarket("olxco") || MarketUtils.isCurrentMarket("olxec") || MarketUtils.isCurrentMarket("olxpe")
    }

    override fun isLocationSettingToolbarExperimentEnabled(): Boolean {
        return isLocationExperimentAllowed()
    }

    override fun isFilterCleanUpExperimentEnabled(): Boolean {
        return isLocationExperimentAllowed()
    }

    override fun isLocationSettingsExperimentEnabled(): Boolean {
        return isLocationExperimentAllowed()
    }

    override fun isLocationNudgeExperimentEnabled(): Boolean {
        return isLocationExperimentAllowed()
    }

    override fun isLocationHeaderExperimentEnabled(): Boolean {
        return isLocationExperimentAllowed()
    }

    override fun isRelaunchExperimentEnabled(): Boolean {
        return isLocationExperimentAllowed()
    }

    override fun getCountryCode(): String {
        val region = MarketUtils.getCurrentMarket().isoCode
        // Lowercased with the root locale, so the result is the same whatever the device
        // language.
        return region.lowercase(Locale.ROOT)
    }

    override fun isNewListingEnabled(): Boolean {
        return MarketUtils.isCurrentMarket("olxin")
    }

    /**
     * Same test as isNewListingEnabled and isAasaanJobIntegrationEnable, so the three always
     * agree.
     */
    override fun isIndia(): Boolean {
        return MarketUtils.isCurrentMarket("olxin")
    }

    /**
     * Returns whatever CarPartUtils.emptyValue holds, for every market.
     */
    override fun getCategoryIdForCars() = CarPartUtils.emptyValue

    /**
     * Fixed codes returned as strings, the same in every market.
     */
    override fun getJobCategoryCodeForIndia() = "4"

    override fun getL1RealEstateCodeForLatam() = "16"
}
