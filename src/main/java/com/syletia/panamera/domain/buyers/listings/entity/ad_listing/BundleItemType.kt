package com.syletia.panamera.domain.buyers.listings.entity.ad_listing

/** What a bundle's items are. */
enum class BundleItemType {
    AD
}
