package com.syletia.panamera.domain.buyers.common.entity

import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.CallToActionBundle

/**
 * A home bundle shown as a row of cards: its type, title, cards and the call to see them all.
 */
interface BundleCarousel {
    val type: String
    var title: String
    var callToAction: CallToActionBundle?
    var bundleWidgets: MutableList<BundleWidget>
}
