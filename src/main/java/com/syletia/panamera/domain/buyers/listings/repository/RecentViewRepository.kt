/*
 * Declares recording a view by ad id and asking whether an ad id was viewed.
 */
package com.syletia.panamera.domain.buyers.listings.repository

interface RecentViewRepository {
    fun recordAdView(adId: String)
    fun isAdViewed(adId: String): Boolean
}
