package com.syletia.panamera.domain.buyers.listings.entity.ad_listing

/** The kind of bundle; the user's favourites get their own carousel. */
enum class BundleType {
    FAVOURITES
}
