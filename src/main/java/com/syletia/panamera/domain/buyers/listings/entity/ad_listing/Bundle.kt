package com.syletia.panamera.domain.buyers.listings.entity.ad_listing

import com.syletia.panamera.domain.buyers.common.entity.BundleWidget

/**
 * A group of items the home feed shows together (its type, what it holds and how it is shown),
 * turned into a carousel by BundleFactory. execution and callToAction may be missing.
 */
data class Bundle(
    val type: String,
    val itemType: String,
    val execution: Execution?,
    val name: String,
    val items: List<BundleWidget>,
    val callToAction: CallToActionBundle?
) {
    /** The component to show the bundle in, and the one to use when that one isn't available. */
    data class Execution(val defaultComponent: String, val fallbackComponent: String)
}
