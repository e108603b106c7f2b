/*
 * Turns a listing bundle into a search-experience carousel widget, or null when the bundle is
 * unsupported. createBundle picks the carousel class, then setValues copies the title, items and
 * call-to-action into it.
 */
package com.syletia.panamera.domain.buyers.common.entity

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Bundle
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.BundleExecution
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.BundleItemType
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.BundleType

class BundleFactory {
    companion object {

        /**
         * Assigns through the carousel's property setters, so each carousel's own setter rules
         * apply to the copied items.
         */
        private fun setValues(carousel: BundleCarousel, bundle: Bundle){
            carousel.title = bundle.name
            carousel.bundleWidgets = bundle.items.toMutableList()
            carousel.callToAction = bundle.callToAction
        }

        fun createBundle(bundle: Bundle): SearchExperienceWidget?
                = when {
            // A favourites bundle wins regardless of its execution or item type.
            bundle.type == BundleType.FAVOURITES.name -> FavouriteCarousel()
                .apply { setValues(this,  bundle) }
            // Otherwise needs carousel as the default or fallback component and ad items; e.g.
            // default LIST, fallback CAROUSEL, item AD gives a carousel.
            bundle.execution != null && (bundle.execution.defaultComponent == BundleExecution.CAROUSEL.name ||
                    bundle.execution.fallbackComponent == BundleExecution.CAROUSEL.name)
                    && bundle.itemType == BundleItemType.AD.name ->
                        HomeCarousel(bundle.type).apply { setValues(this,  bundle) }
            else -> null
        }
    }
}
