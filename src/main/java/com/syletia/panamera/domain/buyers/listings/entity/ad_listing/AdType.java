package com.syletia.panamera.domain.buyers.listings.entity.ad_listing;

/**
 * The kinds of ListingWidget.
 */
public enum AdType {
    platformAd,
    BANNER
}
