package com.syletia.panamera.domain.seller.myads.repository

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem

/**
 * The user's own ads as the my-ads lists hold them, looked up by id by the ad cards.
 */
interface MyAdsRepository {
    fun getAdItemById(id: String): AdItem?

    fun storeAdItem(adItem: AdItem)
}
