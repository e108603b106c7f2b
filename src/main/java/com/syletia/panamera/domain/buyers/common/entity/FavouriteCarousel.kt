/*
 * Carousel of favourite items that pads short lists with an empty-favourite placeholder widget.
 */
package com.syletia.panamera.domain.buyers.common.entity

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.BundleType
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.CallToActionBundle

class FavouriteCarousel : SearchExperienceWidget, BundleCarousel {
    override val type: String
        get() = BundleType.FAVOURITES.name

    override var callToAction: CallToActionBundle? = null
    override var bundleWidgets: MutableList<BundleWidget> = mutableListOf()
        set(value) {
            if (value.isNotEmpty()){
                field = value
                if (field.size <= 3) field.add(FavouriteEmptyWidget())
            }
        }
    override var title: String = ""
    override fun getWidgetType(): SearchExperienceWidget.Type = SearchExperienceWidget.Type.FAVOURITE_CAROUSEL

    /**
     * The initializer bypasses the setter, so this gives a new carousel its one placeholder.
     */
    init {
        bundleWidgets.add(FavouriteEmptyWidget())
    }

}
