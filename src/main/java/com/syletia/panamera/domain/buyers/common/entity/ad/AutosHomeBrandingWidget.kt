package com.syletia.panamera.domain.buyers.common.entity.ad

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import java.io.Serializable

/**
 * The autos branding banner at the top of the home feed; a sell-instant market shows the city
 * banner.
 */
data class AutosHomeBrandingWidget(val isSellInstant: Boolean) : SearchExperienceWidget, Serializable {
    override fun getWidgetType() = SearchExperienceWidget.Type.AUTOS_BRANDING_WIDGET
}
