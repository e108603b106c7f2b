package com.syletia.panamera.domain.buyers.listings.entity;

/**
 * Where a tile of the listing's sub-header leads, named by its redirection key (upper-cased).
 */
public enum ListingSubHeaderRedirectionKeyEnum {
    RE_LISTING
}
