package com.syletia.panamera.domain.buyers.common.entity

import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.CallToActionBundle

/** A home-feed carousel made from a bundle: its type, title, widgets and "see all" action. */
interface BundleCarousel {
    val type: String
    var title: String
    var bundleWidgets: MutableList<BundleWidget>
    var callToAction: CallToActionBundle?
}
