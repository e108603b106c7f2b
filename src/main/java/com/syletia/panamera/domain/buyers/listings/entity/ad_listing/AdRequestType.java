package com.syletia.panamera.domain.buyers.listings.entity.ad_listing;

/**
 * Which ads a listing requests: the user's published ads, the favourites, or the my-ads list
 * under a filter. The empty view tells them apart.
 */
public enum AdRequestType {
    PUBLISHED,
    FAVOURITES,
    MY_ADS_FILTER
}
