/*
 * Widget grouping other search-experience widgets under the inspection type; its list starts
 * empty.
 */
package com.syletia.panamera.domain.buyers.common.entity

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget

class InspectionWidget: SearchExperienceWidget {
    var inspectionWidgets = emptyList<SearchExperienceWidget>()

    override fun getWidgetType(): SearchExperienceWidget.Type = SearchExperienceWidget.Type.INSPECTION_WIDGET

}
