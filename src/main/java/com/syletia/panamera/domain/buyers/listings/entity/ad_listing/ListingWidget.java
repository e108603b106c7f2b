package com.syletia.panamera.domain.buyers.listings.entity.ad_listing;

/**
 * An item of an ad list: an ad of the platform or a banner.
 */
public interface ListingWidget {

    AdType getAdType();
}
