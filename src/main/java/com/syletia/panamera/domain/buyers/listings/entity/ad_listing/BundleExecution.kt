package com.syletia.panamera.domain.buyers.listings.entity.ad_listing

/** How a bundle is shown. */
enum class BundleExecution {
    CAROUSEL
}
