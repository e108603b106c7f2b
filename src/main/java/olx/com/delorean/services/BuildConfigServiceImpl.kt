/*
 * Supplies locale and feature settings by delegating to AppConstants, MarketUtils and the A/B test
 * service. The map location picker is always reported as off.
 */
package olx.com.delorean.services

import app.services.ServiceLocator
import app.ui.ids.AppConstants
import olx.com.delorean.domain.service.BuildConfigService
import olx.com.delorean.utils.MarketUtils

class BuildConfigServiceImpl : BuildConfigService {

    override fun getListOfSupportedLocales() = AppConstants.supportedLocales.toList()

    override fun getMapOfLocalesAndTheirName(name: String): Map<String, String> = MarketUtils.getLanguageOptions()

    override fun isMultiLangEnabled() = ServiceLocator.aBTestService.value.isMultiLanguageEnabled

    override fun isMapLocationPickerEnabled() = false
}
