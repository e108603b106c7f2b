package com.solrarel.ragnarok.domain.repository

import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price
import j.d.r
import java.util.HashMap

/**
 * Profile and ad lookups take forceRefresh to choose between fetching again and reusing earlier
 * results.
 */
interface ChatAdProfileFetcher {
    fun fetchAd(adId: String, forceRefresh: Boolean)
    fun fetchProfile(userId: String, forceRefresh: Boolean)
    fun getAd(adId: String, forceRefresh: Boolean): r<ChatAd>
    fun getProfile(userId: String, forceRefresh: Boolean): r<ChatProfile>
    fun getProfiles(userIdList: List<String>): r<List<ChatProfile>>
    fun getRecommendedPriceForAd(adId: String): r<Price>
    fun getPhone(adId: String, adImage: String, extraData: HashMap<String, Any?>, userInfo: HashMap<String, Any?>): r<String>
    /**
     * Unlike getPhone, the seller variant takes no extraData map.
     */
    fun getPhoneForLoggedInUserAsSeller(adId: String, adImage: String, userInfo: HashMap<String, Any?>): r<String>

    fun shouldShowPhone(userInfo: HashMap<String, Any?>, extraData: HashMap<String, Any?>): r<Boolean>
    /**
     * hasPhone answers synchronously, while shouldShowPhone takes the same maps and returns r.
     */
    fun hasPhone(userInfo: HashMap<String, Any?>, extraData: HashMap<String, Any?>): Boolean

    fun reset()
    fun getMyAdsWithSelectedCategories(userId: String, items: Set<Int>): r<List<ChatAd>>
}
